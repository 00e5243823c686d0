/*
 * Groups several unrelated callbacks and helpers behind one class whose single value b comes from
 * whichever constructor was used, and each method casts b to the type it needs. The roles include
 * a Retrofit call adapter that returns a future, a provider wrapper, month-year calendar text,
 * card-widget and back-key listeners, a date-time field setter, and a handler that applies a
 * fetched config to a SmoochService. It also runs one SNTP exchange over UDP and computes the
 * clock offset, using the companion's timestamp readers and reply checks. A cached settings file
 * can be read back as JSON, and Kotlin class descriptors can be resolved through declaring classes
 * or packages.
 */
package com.google.android.material.snackbar

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.appcompat.app.Y
import androidx.camera.camera2.internal.C0
import androidx.compose.foundation.lazy.layout.a0
import com.google.android.gms.internal.mlkit_vision_barcode.K5
import com.google.android.gms.internal.mlkit_vision_barcode.L5
import com.google.android.gms.internal.mlkit_vision_barcode.Y5
import com.google.android.gms.internal.mlkit_vision_barcode.d8
import com.google.firebase.sessions.G
import com.google.firebase.sessions.Q
import com.google.firebase.sessions.r
import com.squareup.picasso.T
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.w
import io.smooch.core.model.AppUserDto
import io.smooch.core.model.GetConfigDto
import io.smooch.core.model.IntegrationDto
import io.smooch.core.model.RetryConfigurationDto
import io.smooch.core.model.UserSettingsDto
import io.smooch.core.service.SmoochService
import io.smooch.core.utils.StringUtils
import io.smooch.ui.fragment.ConversationFragment
import io.smooch.ui.widget.BackEventEditText
import io.smooch.ui.widget.EditTextBackListener
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Type
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.n
import org.json.JSONObject
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.x

/**
 * b is the only state, and its type depends on the constructor: extractor, checked label array,
 * memory cache, settings File, clock, or the primary argument. Every method that reads b casts it,
 * so a method called on an instance built for another role fails with a ClassCastException.
 */
class e(@JvmField val b: Any?) :
    h, com.google.firebase.sessions.dagger.internal.b, d8,
    com.prolificinteractive.materialcalendarview.format.b, w,
    io.smooch.core.network.k, EditTextBackListener, kotlinx.datetime.internal.format.parser.a,
    CallAdapter<Any, Any> {

    /**
     * The bitmap is discarded, and only the extractor is kept in b.
     */
    constructor(bitmap: Bitmap, extractor: com.dalratix.docv.capturesdk.core.extractor.d) : this(extractor)

    /**
     * The labels pass through checkLabels first, so a null or short array makes construction throw
     * IllegalArgumentException.
     */
    constructor(labels: Array<CharSequence>?) : this(checkLabels(labels))

    constructor(context: Context) : this(createMemoryCache(context))

    /**
     * b becomes the file com.crashlytics.settings.json inside the directory held in store.e_2,
     * which e() later reads.
     */
    constructor(store: com.google.firebase.crashlytics.internal.persistence.c) :
        this(File(store.e_2 as File, "com.crashlytics.settings.json"))

    /**
     * Both NTP arguments are ignored, and only the clock is kept, which g puts into each result it
     * returns.
     */
    constructor(
        clock: com.google.mlkit.vision.barcode.internal.b,
        ignoredFirst: com.lyft.kronos.internal.ntp.a,
        ignoredSecond: com.lyft.kronos.internal.ntp.a
    ) : this(clock)

    /**
     * Starts the call asynchronously and returns the future at once without waiting for a
     * response. The callback passed to enqueue is built around that same future.
     */
    override fun adapt(call: Call<Any>): Any {
        val typedCall = call as x
        val future = retrofit2.h(typedCall)
        typedCall.enqueue(r(future))
        return future
    }

    /**
     * Each call fetches a fresh Q from the provider in b and wraps it in a new G, so nothing is
     * cached here.
     */
    override fun get(): Any = G((b as com.google.firebase.sessions.dagger.internal.c).get() as Q)

    override fun zza(): a0 {
        val builder = C0()
        // c_2 is TYPE_THICK when a.c() returns true and TYPE_THIN otherwise, and then the L5 held
        // in b is wrapped into the builder's options.
        builder.c_2 = if (com.google.mlkit.vision.barcode.internal.a.c()) K5.TYPE_THICK else K5.TYPE_THIN
        val options = Y(26, false)
        options.c = b as L5
        builder.e = Y5(options)
        return a0(builder, 0)
    }

    /**
     * Builds the label, a space and the year, taking the label at monthValue - 1 because
     * monthValue counts from 1, so the third month picks index 2. The label constructor guarantees
     * at least 12 entries, so indices 0 to 11 exist.
     */
    override fun o(calendarDay: com.prolificinteractive.materialcalendarview.b): CharSequence =
        SpannableStringBuilder().append((b as Array<CharSequence>)[calendarDay.b.monthValue - 1])
            .append(" ").append(calendarDay.b.year.toString())

    /**
     * When the helper check on the widget's n and the new string passes, d(n) runs, and focus
     * moves to f if l is set. Otherwise CardMultilineWidget.a handles the change. Either way, the
     * error shown on e is cleared afterwards.
     */
    override fun a(string: String?) {
        val cardMultilineWidget = b as CardMultilineWidget
        if (com.google.android.gms.common.wrappers.a.b(cardMultilineWidget.n, string)) {
            cardMultilineWidget.d(cardMultilineWidget.n)
            if (cardMultilineWidget.l) {
                cardMultilineWidget.f.requestFocus()
            }
        } else {
            CardMultilineWidget.a(cardMultilineWidget)
        }
        cardMultilineWidget.e.setShouldShowError(false)
    }

    /**
     * Maps the string to its index in values, adds offset.b, and hands that number to the accessor
     * with target. A non-null Int it returns is shifted back and mapped to its string, and a null
     * gives null. With offset.b = 1 and values ["x", "y"], "y" becomes 2, and a returned 1 yields
     * "x". A string missing from values has index -1, so offset.b - 1 is passed.
     */
    override fun b(target: Any?, newValue: Any?): Any? {
        val newString = newValue as String
        val field = b as kotlinx.datetime.internal.format.m
        val accessor = field.a.a
        val values = field.b
        val index = values.indexOf(newString)
        val offset = field.a
        val previous = accessor.b(target, index + offset.b) as Int?
        if (previous != null) {
            return values[previous - offset.b] as String
        }
        return null
    }

    /**
     * Performs one SNTP exchange with host on UDP port 123 and returns the response time, its
     * monotonic timestamp, the offset and the clock from b. timeout must be non-null because the
     * !! throws otherwise, and it is used as the socket timeout in milliseconds, so a late reply
     * makes receive throw. The socket is closed in finally whether or not an exception escapes.
     */
    @Throws(IOException::class)
    fun g(timeout: Long?, host: String): com.lyft.kronos.internal.ntp.b {
        var datagramSocket: DatagramSocket? = null
        try {
            val inetAddress: InetAddress = InetAddress.getByName(host)
            datagramSocket = DatagramSocket()
            datagramSocket.soTimeout = timeout!!.toInt()
            val byteBuf = ByteArray(48)
            val datagramPacket = DatagramPacket(byteBuf, byteBuf.size, inetAddress, 123)

            // set mode = 3 (client) and version = 3
            // mode is in low 3 bits of first byte
            // version is in bits 3-5 of first byte
            byteBuf[0] = 0x1B.toByte()

            // get request send time
            val requestTicks = System.currentTimeMillis()
            // This monotonic reading pairs with the one taken after receive, so the round trip is
            // measured without wall-clock jumps.
            val requestTime = SystemClock.elapsedRealtime()
            val timeSecond = requestTicks / 1000
            val timeFraction = requestTicks - timeSecond * 1000

            // fill request transmit time
            val timeSecond2208988800 = timeSecond + 2208988800L
            // NTP counts seconds from 1900, so the Unix seconds are shifted by the same constant f
            // uses and written big-endian into bytes 40 to 43.
            byteBuf[40] = (timeSecond2208988800 shr 24).toByte()
            byteBuf[41] = (timeSecond2208988800 shr 16).toByte()
            byteBuf[42] = (timeSecond2208988800 shr 8).toByte()
            byteBuf[43] = timeSecond2208988800.toByte()
            // Scales milliseconds to a 32-bit binary fraction, so 500 ms gives 0x80000000 and
            // bytes 44 to 46 become 0x80, 0x00 and 0x00.
            val byteFraction = timeFraction * 0x100000000L / 1000
            byteBuf[44] = (byteFraction shr 24).toByte()
            byteBuf[45] = (byteFraction shr 16).toByte()
            byteBuf[46] = (byteFraction shr 8).toByte()

            // Random low byte of the transmit timestamp
            val randomByte = (Math.random() * 0xFF).toInt().toByte()
            byteBuf[47] = randomByte

            // send request
            datagramSocket.send(datagramPacket)

            // The reply is received into a copy, which leaves the request buffer untouched.
            val responsePacketBuf = byteBuf.copyOf()
            val responsePacket = DatagramPacket(responsePacketBuf, responsePacketBuf.size)
            datagramSocket.receive(responsePacket)
            // get response receive time
            val responseReceived = SystemClock.elapsedRealtime()
            val deltaTicks = responseReceived - requestTime
            // The reply's wall time is the request's wall time plus the monotonic round trip, so a
            // clock change during the exchange does not affect it.
            val responseTicks = requestTicks + deltaTicks

            // read response data
            val firstByte = responsePacketBuf[0].toInt()
            // The leap indicator is the top two bits of the first byte, and the mode is its low
            // three bits.
            val leap = (firstByte shr 6 and 3).toByte()
            val mode = (firstByte and 0x07).toByte()
            val stratum = (responsePacketBuf[1].toInt() and 0xff)
            val originateTicks = f(24, responsePacketBuf)
            val receiveTicks = f(32, responsePacketBuf)
            val transmitTicks = f(40, responsePacketBuf)
            c(leap, mode, stratum, transmitTicks)
            // Offset is ((receive - originate) + (transmit - responseTicks)) / 2. With originate
            // 1000, receive 1600, transmit 1610 and responseTicks 1020, it is (600 + 590) / 2 =
            // 595 ms, and Long division truncates odd halves.
            val clockOffset = (transmitTicks - responseTicks + (receiveTicks - originateTicks)) / 2
            return com.lyft.kronos.internal.ntp.b(responseTicks, responseReceived,
                clockOffset, b as com.google.mlkit.vision.barcode.internal.b
            )
        } finally {
            datagramSocket?.close()
        }
    }

    override fun responseType(): Type = b as Type

    /**
     * Applies the config fetch result to the SmoochService in b. A success with a body stores the
     * config and any retry settings. If SmoochService.J accepts the service, it reloads cached
     * user state, points the network client at the config's app id and base URL, and continues by
     * auth code, stored deviceId or H, in that order. A J rejection reports 401, and a failure or
     * empty body reports statusCode with d_2.
     */
    override fun j0(response: Any?, statusCode: Int, success: Boolean) {
        val getConfigDto = response as GetConfigDto?
        val service = b as SmoochService
        if (success && getConfigDto != null) {
            service.B_2 = 0
            val configDto = getConfigDto.a()
            service.L = configDto
            // Retry settings are replaced and written to file storage only when the config carries
            // them, and otherwise the previous P stays.
            if (configDto.e() != null) {
                val retryConfigurationDto: RetryConfigurationDto? = configDto.e()
                service.P = retryConfigurationDto
                service.I.a(
                    io.smooch.core.facade.j.UNSCOPED,
                    io.smooch.core.facade.f.FILE
                ).a(retryConfigurationDto, "retryConfiguration")
            }
            if (SmoochService.J(service)) {
                val appId = configDto.a().b()
                val persistence = service.I
                persistence.c = com.optimizely.ab.android.event_handler.d()
                // With an empty app id, e_2 and f_2 keep their previous values.
                if (!StringUtils.isEmpty(appId)) {
                    persistence.e_2 = appId
                    persistence.f_2 = persistence.a(
                        io.smooch.core.facade.j.APP_ID,
                        io.smooch.core.facade.f.SHARED_PREFERENCES
                    ).b(String::class.java, "appUserId") as String?
                }
                val scope = io.smooch.core.facade.j.APP_ID
                val storage = io.smooch.core.facade.f.SHARED_PREFERENCES
                service.M = service.I.a(scope, storage).b(AppUserDto::class.java, "appUserLocal") as AppUserDto?
                service.N = service.I.a(scope, storage).b(AppUserDto::class.java, "appUser") as AppUserDto?
                service.Q = service.I.a(scope, storage).b(String::class.java, "sessionToken") as String?
                service.O = service.I.a(scope, io.smooch.core.facade.f.FILE)
                    .b(UserSettingsDto::class.java, "userSettings") as UserSettingsDto?
                for (dto in configDto.d() as Iterable<IntegrationDto>) {
                    // Only the first integration whose c() is "stripeConnect" is used, because the
                    // break skips later matches.
                    if ("stripeConnect" == dto.c()) {
                        service.I.g = dto.a()
                        break
                    }
                }
                val networkClient = service.G
                networkClient.e = appId
                val baseUrl = configDto.b().a()
                networkClient.f_2 = networkClient.b_3.a(baseUrl)
                service.c()
                service.a()
                // An auth code takes precedence over a stored deviceId, and with neither, H()
                // runs.
                if (!StringUtils.isEmpty(service.K.getAuthCode())) {
                    service.G.g(service.K.getAuthCode(), com.google.android.material.snackbar.f(service))
                } else if (!StringUtils.isEmpty(service.F.c().getString("deviceId", null))) {
                    service.G.y(
                        service.F.c().getString("deviceId", null),
                        com.google.firebase.crashlytics.internal.e(service, 11)
                    )
                } else {
                    service.H()
                }
            } else {
                SmoochService.p(service, 401, null, null)
            }
        } else {
            SmoochService.p(
                service,
                statusCode,
                service.d_2,
                null
            )
        }
    }

    companion object {
        /**
         * Throws IllegalArgumentException for null or fewer than 12 labels, one per month as o
         * indexes them, and longer arrays are accepted.
         */
        private fun checkLabels(label: Array<CharSequence>?): Any {
            requireNotNull(label) { "Label array cannot be null" }
            require(label.size >= 12) { "Label array is too short" }
            return label
        }

        private fun createMemoryCache(context: Context): Any {
            // Static read kept for its class-initialisation side effect
            T.a
            val activityManager = context.getSystemService("activity") as ActivityManager
            val largeHeap = (context.applicationInfo.flags and 0x100000) != 0
            val memoryClass = if (largeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
            // Capacity is a seventh of the memory class in bytes, using the large-heap class when
            // the app requests a large heap, so 256 gives 268,435,456 / 7 = 38,347,922.
            return com.braze.images.a((memoryClass * 1048576L / 7L).toInt(), 1)
        }

        @JvmStatic
        @Throws(com.airbnb.lottie.parser.moshi.b::class)
        fun c(leap: Byte, mode: Byte, stratum: Int, transmitTime: Long) {
            if (leap == 3.toByte()) throw com.airbnb.lottie.parser.moshi.b("unsynchronized server")
            if (mode != 4.toByte() && mode != 5.toByte()) throw com.airbnb.lottie.parser.moshi.b("untrusted mode: $mode")
            if (stratum == 0 || stratum > 15) throw com.airbnb.lottie.parser.moshi.b("untrusted stratum: $stratum")
            if (transmitTime == 0L) throw com.airbnb.lottie.parser.moshi.b("zero transmitTime")
        }

        /**
         * Reads four bytes as an unsigned big-endian 32-bit value.
         *
         * @param offset the position of the first byte
         * @param buffer the bytes to read from
         * @return the unsigned value
         */
        @JvmStatic
        fun d(offset: Int, buffer: ByteArray): Long {
            val i0 = buffer[offset].toInt()
            val i1 = buffer[offset + 1].toInt()
            val i2 = buffer[offset + 2].toInt()
            val i3 = buffer[offset + 3].toInt()
            // A negative byte keeps its low seven bits and gets 0x80 added back, which yields its
            // unsigned value, so byte -1 becomes 0x7F + 0x80 = 255.
            val n0 = (if ((i0 and 0x80) == 0x80) (i0 and 0x7F) + 0x80 else i0).toLong()
            val n1 = (if ((i1 and 0x80) == 0x80) (i1 and 0x7F) + 0x80 else i1).toLong()
            val n2 = (if ((i2 and 0x80) == 0x80) (i2 and 0x7F) + 0x80 else i2).toLong()
            val n3 = (if ((i3 and 0x80) == 0x80) (i3 and 0x7F) + 0x80 else i3).toLong()
            return ((n0 shl 24) + (n1 shl 16) + (n2 shl 8) + (n3))
        }

        /**
         * Convert an Ntp timestamp into client time: `(seconds - JAN_1970) * 1000 + fraction`.
         *
         * @param offset the position to read ticks from
         * @return ticks of the client time
         */
        @JvmStatic
        fun f(offset: Int, buffer: ByteArray): Long {
            /* number of seconds between Jan 1, 1900 and Jan 1, 1970 */
            val JAN_1970 = 2208988800L
            /* number of milliseconds in a second */
            val SECOND_MILLIS = 1000L
            val seconds = d(offset, buffer)
            val fraction = d(offset + 4, buffer)
            // The fraction becomes milliseconds by multiplying by 1000 and then dividing by 2^32,
            // with truncation. Seconds JAN_1970 + 1 with fraction 0x80000000 give 500 + 1000 =
            // 1500.
            return fraction * SECOND_MILLIS / 0x100000000L + (seconds - JAN_1970) * SECOND_MILLIS
        }
    }

    /**
     * Returns the cached settings as JSON, or null when the file is missing or reading or parsing
     * fails, and failures are logged rather than thrown.
     */
    fun e(): JSONObject? {
        var fileInputStream: FileInputStream? = null
        try {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
            }

            val settingsFile = b as File
            if (settingsFile.exists()) {
                fileInputStream = FileInputStream(settingsFile)
                val settingsJson =
                    JSONObject(com.google.firebase.crashlytics.internal.common.f.i(fileInputStream))
                return settingsJson
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
        } catch (e: Exception) {
            Log.e(
                "FirebaseCrashlytics", "Failed to fetch cached settings",
                e
            )
            return null
        } finally {
            // The close helper runs even when the file was missing, and it receives a null stream
            // in that case.
            com.google.firebase.crashlytics.internal.common.f.b(fileInputStream, "Error while closing settings cache file.")
        }
    }

    /**
     * Resolves a descriptor for a reflected class. A nested class is looked up by name in the
     * member scope of its recursively resolved declaring class, and a top-level class with a known
     * fqName is looked up through its package fragment from b. Returns null when no step yields a
     * result or when the nested lookup finds something that is not an f.
     */
    fun h(javaClass: n): kotlin.reflect.jvm.internal.impl.descriptors.f? {
        val fqName = javaClass.c()
        if (fqName == null ||
            kotlin.reflect.jvm.internal.impl.load.java.structure.f.SOURCE != null
        ) {
            val outerClass = javaClass.a.declaringClass
            val outerClassInstance: n?
            if (outerClass != null) {
                outerClassInstance = n(outerClass)
            } else {
                outerClassInstance = null
            }
            if (outerClassInstance != null) {
                val outerDescriptor = h(outerClassInstance)
                val memberScope = outerDescriptor?.R()
                val classifier = memberScope?.e(
                    javaClass.e(),
                    kotlin.reflect.jvm.internal.impl.incremental.components.c.FROM_JAVA_LOADER
                )
                if (classifier is kotlin.reflect.jvm.internal.impl.descriptors.f) {
                    return classifier
                }
            } else if (fqName != null) {
                // Only the first entry of the one-element list is used, and a null fragment ends
                // the lookup with null.
                val packageFragment = listOf((b as kotlin.reflect.jvm.internal.impl.load.java.lazy.d).c(fqName.b())).firstOrNull() as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r?
                if (packageFragment != null) {
                    val packageScope = packageFragment.l.d
                    return packageScope.v(javaClass.e(), javaClass)
                }
            }
        }
        return null
    }

    /**
     * Both parameters are ignored, and a back event only clears focus from the fragment's edtText.
     */
    override fun onEditTextBack(editText: BackEventEditText?, message: String?) {
        (b as ConversationFragment).edtText.clearFocus()
    }
}
