package com.ralvorio.core.data.deviceinfo

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.provider.Settings

import androidx.core.performance.DevicePerformance

import com.ralvorio.core.Try
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.internal.mlkit_vision_common.u
import com.google.android.gms.internal.mlkit_vision_common.w
import com.optimizely.ab.android.datafile_handler.d

import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Arrays
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

@SuppressLint("HardwareIds")
class InitialDeviceInfoSource(
    private val appContext: Context,
    private val devicePerformance: DevicePerformance = d(appContext),
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : DeviceInfoSource {
    companion object {
        internal val UTF8_CHARSET: Charset = Charsets.UTF_8
    }

    private val contentResolver: ContentResolver = appContext.contentResolver

    private var advertisingId: String? = null

    private val mutex = Mutex()

    init {
        // Runs outside the constructor, so getAdvertisingId returns null until this finishes.
        scope.launch {
            fetchAdvertisingId()
        }
    }

    /**
     * Two lowercase hex digits per byte, so bytes 0x0a, 0xff give "0aff". With PUBLICATION,
     * concurrent first reads may each compute it, but the first stored result wins.
     */
    internal val keyHex: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        derivedKey.joinToString(separator = "") { "%02x".format(it) }
    }

    private val derivedKeyString: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        String(derivedKey, UTF8_CHARSET)
    }

    // scrypt over the Android ID, salted with the SHA-256 digest of the same ID
    @Suppress("MagicNumber")
    private val derivedKey: ByteArray by lazy(LazyThreadSafetyMode.PUBLICATION) {
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(getAndroidId().toByteArray(UTF8_CHARSET), 0, getAndroidId().length)
        val salt = messageDigest.digest()
        val passwd = getAndroidId().toByteArray(UTF8_CHARSET)
        val DK = u.d(passwd, salt, 1024)
        var B0: IntArray? = null
        try {
            val B = DK
            // One int for every four bytes of DK; i is the byte offset that goes with index k.
            B0 = IntArray(B.size ushr 2)
            var i = 0
            var k = 0
            while (k < B0.size) {
                B0[k] = w.b(i, B)
                k++
                i += 4
            }
            // Starting from Nn = 8192, the loop halves to 4096, 2048 and then 1024, which leaves
            // rn = 3.
            var rn = 0
            var Nn = 8192
            while (1024 - rn > 2 && Nn > 1024) {
                rn++
                Nn = Nn ushr 1
            }
            k = 0
            while (k < B0.size) {
                u.c(k, rn, B0)
                k += 256
            }
            var i0 = 0
            var j = 0
            while (j < B0.size) {
                val vi = B0[j]
                // Writes each int back low byte first. B is the same array as DK, so DK now holds
                // the changed words.
                B[i0] = vi.toByte()
                B[i0 + 1] = (vi ushr 8).toByte()
                B[i0 + 2] = (vi ushr 16).toByte()
                B[i0 + 3] = (vi ushr 24).toByte()
                j++
                i0 += 4
            }
            // The result of this call becomes the key. The finally block zeroes DK and B0 even if
            // a step throws.
            u.d(passwd, B, 32)
        } finally {
            Arrays.fill(DK, 0.toByte())
            if (B0 != null) {
                Arrays.fill(B0, 0)
            }
        }
    }

    override fun getDeviceFingerprint(): String = getAndroidId()

    override fun getAdvertisingId(): String? = advertisingId

    /**
     * Returns a new random value on every call, unlike the other identifiers.
     */
    override fun getUuid(): String = UUID.randomUUID().toString()

    override fun getAlphanumericStaticDeviceIdHash(): String = keyHex

    suspend fun fetchAdvertisingId(): String? {
        mutex.lock()
        val result = Try {
            AdvertisingIdClient.getAdvertisingIdInfo(appContext)
        }
        advertisingId = when (result) {
            is Try.Success -> {
                // Limited ad tracking is handled like a failed lookup, so no ID is kept.
                if (result.value.isLimitAdTrackingEnabled) {
                    null
                } else {
                    result.value.id
                }
            }
            is Try.Failure -> null
        }
        mutex.unlock()
        return advertisingId
    }

    fun getAndroidId(): String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}
