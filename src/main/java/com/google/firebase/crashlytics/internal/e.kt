/*
 * Merges many unrelated interface implementations into one class. Field b picks the role an
 * instance plays, and c holds the object that role delegates to. Each interface method casts c to
 * the type it needs. Calling a method that does not match how the instance was built therefore
 * fails with a ClassCastException. The roles are a descriptor visitor that pairs a container with
 * descriptors, and callbacks for a card widget, token updates and upgrade responses. There are
 * also HTTP callbacks that resume a coroutine, a delegated axis property, scanner message getters,
 * lock delegation, a JSON response handler, media selection toggling and settings parsing.
 */
package com.google.firebase.crashlytics.internal

import android.util.Log
import android.widget.Toast

import com.google.android.gms.internal.mlkit_vision_barcode.h7
import com.google.firebase.messaging.t
import com.dalratix.docv.capturesdk.common.config.model.SupportedFeatures
import com.dalratix.docv.capturesdk.common.utils.GetDetectionWarningMessages
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.w
import com.stripe.android.view.y

import io.privonor.protection.core.l
import io.smooch.core.AuthenticationCallback
import io.smooch.core.model.AppUserDto
import io.smooch.core.model.UpgradeAppUserDto
import io.smooch.core.model.UpgradeDto
import io.smooch.core.network.k
import io.smooch.core.service.SmoochService

import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.H
import kotlin.reflect.jvm.internal.L
import kotlin.reflect.jvm.internal.N
import kotlin.reflect.jvm.internal.c0
import kotlin.reflect.jvm.internal.f0
import kotlin.reflect.jvm.internal.i0
import kotlin.reflect.jvm.internal.impl.descriptors.P
import kotlin.reflect.jvm.internal.impl.descriptors.impl.A
import kotlin.reflect.jvm.internal.impl.descriptors.impl.C
import kotlin.reflect.jvm.internal.impl.descriptors.impl.I
import kotlin.reflect.jvm.internal.impl.descriptors.impl.J
import kotlin.reflect.jvm.internal.impl.descriptors.impl.Q
import kotlin.reflect.jvm.internal.impl.descriptors.impl.f
import kotlin.reflect.jvm.internal.impl.descriptors.impl.h
import kotlin.reflect.jvm.internal.impl.descriptors.impl.i
import kotlin.reflect.jvm.internal.impl.descriptors.impl.v
import kotlin.reflect.jvm.internal.impl.descriptors.impl.x
import kotlin.reflect.jvm.internal.impl.descriptors.impl.z
import kotlin.reflect.jvm.internal.impl.descriptors.n
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r
import kotlin.reflect.jvm.internal.impl.storage.m
import kotlin.reflect.jvm.internal.x0

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.g

import zendesk.belvedere.ImageStream

open class e :
    com.google.firebase.sessions.dagger.internal.b, ReadWriteProperty<Any, Any?>,
    GetDetectionWarningMessages, w, y, AuthenticationCallback, k, n, P, m, g {

    // Selects which of the merged behaviours this instance serves
    @JvmField
    val b: Int

    /**
     * This is the delegate for the current role. Only setValue replaces it after construction.
     */
    @JvmField
    var c: Any?

    constructor(kind: Int) {
        b = kind
        // Kind 5 starts with a new SupportedFeatures. Every other kind given to this constructor
        // starts with null.
        c = when (kind) {
            5 -> SupportedFeatures()
            else -> null
        }
    }

    constructor(value: Any?, kind: Int) {
        b = kind
        c = value
    }

    /**
     * Kind 12 keeps the container that the descriptor visitor methods read back from c.
     */
    constructor(container: H) {
        b = 12
        c = container
    }

    /**
     * Kind 13 keeps the package fragment that toString prints.
     */
    constructor(packageFragment: r) {
        b = 13
        c = packageFragment
    }

    /**
     * These three descriptor types share one path through n. That path pairs the container in c
     * with the descriptor.
     */
    override fun g(descriptor: J, data: Any?): Any? {
        return n(descriptor, data)
    }

    override fun h(descriptor: I, data: Any?): Any? {
        return n(descriptor, data)
    }

    override fun m(descriptor: i, data: Any?): Any? {
        return n(descriptor, data)
    }

    override fun n(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.v, data: Any?): Any? {
        return kotlin.reflect.jvm.internal.J(c as H, descriptor)
    }

    /**
     * All the descriptor types handled from here down to p give null, so the visitor builds
     * nothing for them.
     */
    override fun b(descriptor: x, data: Any?): Any? {
        return null
    }

    override fun k(descriptor: Q, data: Any?): Any? {
        return null
    }

    override fun j(descriptor: v, data: Any?): Any? {
        return null
    }

    override fun l(descriptor: C, data: Any?): Any? {
        return null
    }

    override fun e(descriptor: z, data: Any?): Any? {
        return null
    }

    override fun c(descriptor: f, data: Any?): Any? {
        return null
    }

    override fun f(data: Any?, descriptor: A): Any? {
        return null
    }

    override fun p(descriptor: h, data: Any?): Any? {
        return null
    }

    /**
     * Arity counts which of the two optional fields v and w are set, so it is 0, 1 or 2. Flag h
     * picks the family of result types: L, N or P when true, and c0, f0 or i0 when false. For
     * example, h true with only v set gives arity 1, which returns N.
     */
    override fun i(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.H, data: Any?): Any? {
        val arity = (if (descriptor.v != null) 1 else 0) + (if (descriptor.w != null) 1 else 0)
        val container = c as H
        if (descriptor.h) {
            when (arity) {
                0 -> return L(container, descriptor)
                1 -> return N(container, descriptor)
                2 -> return kotlin.reflect.jvm.internal.P(container, descriptor)
            }
        } else {
            when (arity) {
                0 -> return c0(container, descriptor)
                1 -> return f0(container, descriptor)
                2 -> return i0(container, descriptor)
            }
        }
        throw x0("Unsupported property: $descriptor")
    }

    override fun a(s: String) {
        val cardInputWidget = c as CardInputWidget
        if (cardInputWidget.c != null &&
            com.google.android.gms.common.wrappers.a.b(cardInputWidget.d.cardBrand, s)
        ) {
            cardInputWidget.c!!.javaClass
        }
        // The widget is refreshed through its static helper with the current brand, the focus of
        // field f and the new text s.
        CardInputWidget.b(cardInputWidget, cardInputWidget.d.cardBrand, cardInputWidget.f.hasFocus(), s)
    }

    /**
     * The token is always passed to monitor.i. The client is only started while j is false.
     * Setting j before posting means later calls do not post runnable l to k again while j stays
     * true.
     */
    override fun updateToken(s: String?) {
        val monitor = c as io.smooch.core.monitor.c
        monitor.i.f(s)
        val fayeClient = monitor.f_2
        if (!fayeClient.j) {
            fayeClient.j = true
            fayeClient.d = false
            val runnable = fayeClient.l
            fayeClient.k.post(runnable)
        }
    }

    /**
     * On success, a user from the response is copied into N, which is created first if absent.
     * Then Q and f are updated. SmoochService.Q runs whether or not a user came back. On failure,
     * for example, 404 resets the counter B_2 and ends. 503 with B_2 below P.c() goes to p for
     * another attempt. A 429 once B_2 has reached P.c() resets and ends.
     */
    override fun j0(response: Any?, statusCode: Int, success: Boolean) {
        val dto = response as UpgradeDto?
        val service = c as SmoochService
        if (success) {
            if (dto != null && dto.a() != null) {
                val appUser: UpgradeAppUserDto = dto.a()
                if (service.N == null) {
                    service.N = AppUserDto()
                }
                service.N.r(appUser.t())
                service.Q = appUser.u()
                service.f()
            }
            SmoochService.Q(service)
            return
        }
        // Retry only server errors, 429 and 408, and only while attempts remain
        if (statusCode < 500 && statusCode != 429 && statusCode != 408 || service.B_2 >= service.P.c()) {
            service.B_2 = 0
            SmoochService.Q(service)
            return
        }
        SmoochService.p(service, statusCode, service.g, null)
    }

    override fun get(): Any? {
        return c
    }

    /**
     * The delegated property reads the axis held in c.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return c as com.patrykandpatrick.vico.core.axis.a?
    }

    /**
     * The old axis is swapped for the new one in the manager's collection a, but only when they
     * differ. Setting null removes the current axis and adds nothing.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        val axisManager = thisRef as com.patrykandpatrick.vico.core.axis.b
        val axis = value as com.patrykandpatrick.vico.core.axis.a?
        if ((c as com.patrykandpatrick.vico.core.axis.a?) != axis) {
            val current = c as com.patrykandpatrick.vico.core.axis.a?
            val axes = axisManager.a
            if (current != null) {
                axes.remove(current)
            }
            c = axis
            if (axis != null) {
                axes.add(axis)
            }
        }
    }

    /**
     * Each message getter forwards to one method of the ScannerFragment held in c.
     */
    override fun getAdjustLightingMessage(): String {
        return (c as ScannerFragment).A0()
    }

    override fun getBarcodeNotFoundMessage(): String {
        return (c as ScannerFragment).F0()
    }

    override fun getBlurMessage(): String {
        return (c as ScannerFragment).H0()
    }

    override fun getCornerDetectionFailedMessage(): String {
        return (c as ScannerFragment).T0()
    }

    override fun getGuidingMessage(detectionCallback: DetectionCallback): String {
        return (c as ScannerFragment).n0(detectionCallback)
    }

    override fun getKeepSteadyMessage(): String {
        return (c as ScannerFragment).a1()
    }

    override fun getLowBrightnessMessage(): String {
        return (c as ScannerFragment).b1()
    }

    /**
     * Callers must pair lock and unlock just as they would with the ReentrantLock itself.
     */
    override fun lock() {
        (c as ReentrantLock).lock()
    }

    override fun unlock() {
        (c as ReentrantLock).unlock()
    }

    /**
     * A failed call resumes the continuation in c with the throwable.
     */
    override fun onFailure(call: retrofit2.d, t: Throwable) {
        (c as kotlinx.coroutines.k<Any?>).resumeWith(Result.failure(t))
    }

    /**
     * The raw response a decides success. Success resumes with body b. Anything else resumes with
     * an HttpException that wraps the response.
     */
    override fun onResponse(call: retrofit2.d, response: retrofit2.N) {
        val successful = response.a.isSuccessful
        val continuation = c as kotlinx.coroutines.k<Any?>
        if (successful) {
            continuation.resumeWith(Result.success(response.b))
            return
        }
        continuation.resumeWith(Result.failure(HttpException(response)))
    }

    /**
     * Nothing happens when the callback held in c.c is null. Otherwise the checks run in order:
     * transport error, then missing body, then status. Only 200 to 299 bodies are parsed as JSON,
     * and a parse failure is reported through h. For example, status 302 with a body reports
     * "Unexpected status code 302".
     */
    fun d(r: Any?) {
        val response = r as io.privonor.protection.core.e
        val callback = (c as com.google.android.play.integrity.internal.m).c as io.privonor.protection.f?
        if (callback != null) {
            val body = response.b
            val error: l? = response.c
            if (error != null) {
                callback.h(error)
                return
            }
            if (body == null) {
                callback.h(Exception("Empty body"))
                return
            }
            val code = response.a
            if (code >= 200 && code < 300) {
                try {
                    callback.j(JSONObject(body))
                    return
                } catch (exception: Exception) {
                    callback.h(exception)
                    return
                }
            }
            callback.h(Exception("Unexpected status code $code"))
            return
        }
    }

    /**
     * The && binds tighter than ||, so a limit of -1 accepts the item even when media is null. For
     * example, with a limit of 1000 and media.g of 1500, the toast shows and the result is false.
     */
    fun q(mediaResult: zendesk.belvedere.k): Boolean {
        val media = mediaResult.c
        val holder = c as t
        val config = holder.b as androidx.appcompat.view.k
        val adapter = holder.c as zendesk.belvedere.r
        val maxFileSize = config.b
        // -1 means there is no size limit
        if (media != null && media.g <= maxFileSize || maxFileSize == -1L) {
            // Flag d is flipped, and media is added to or removed from the selected list to match.
            // Then the adapter gets the new count.
            val wasSelected = mediaResult.d
            mediaResult.d = !wasSelected
            val selectedItems = config.e as ArrayList<zendesk.belvedere.y?>
            if (!wasSelected) {
                selectedItems.add(media)
            } else {
                selectedItems.remove(media)
            }
            adapter.b(selectedItems.size)
            val changed = ArrayList<zendesk.belvedere.y?>()
            changed.add(media)
            val imageStream = holder.d as ImageStream
            // Newly selected media goes to M. Deselected media is sent to each listener that its
            // weak reference still holds.
            if (mediaResult.d) {
                imageStream.M(changed)
                return true
            }
            for (reference in imageStream.k as ArrayList<WeakReference<*>>) {
                val listener = reference.get() as zendesk.belvedere.h?
                if (listener != null) {
                    listener.onMediaDeselected(changed)
                }
            }
            return true
        }
        // A rejected item leaves the selection unchanged and shows a short toast using the
        // adapter's k_2.
        Toast.makeText(adapter.k_2, 2131952898, Toast.LENGTH_SHORT).show()
        return false
    }

    override fun toString(): String {
        // Only kind 13 has a custom form. It prints the fragment, then the keys of the map read
        // through h7.b.
        return when (b) {
            13 -> {
                val packageFragment = c as r
                "$packageFragment: " + (h7.b(packageFragment.k_2, r.o[0]) as Map<*, *>).keys
            }
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun o(instance: Any?): e {
            if (instance == null) {
                throw NullPointerException("instance cannot be null")
            }
            return e(instance, 2)
        }
    }

    /**
     * A settings_version of 3 selects transform b(29). Any other value logs an error and selects
     * a(29). A missing key makes getInt throw JSONException. The chosen transform then receives c
     * and the JSON object.
     */
    @Throws(JSONException::class)
    fun r(obj: JSONObject): com.google.firebase.crashlytics.internal.settings.a {
        val settingsVersion = obj.getInt("settings_version")
        val transform: com.google.firebase.crashlytics.internal.settings.c
        if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + settingsVersion +
                    ". Using default settings values.",
                null
            )
            transform = com.datadog.android.rum.tracking.a(29)
        } else {
            transform = com.datadog.android.rum.tracking.b(29)
        }
        return transform.m(c as com.optimizely.ab.notification.a, obj)
    }
}
