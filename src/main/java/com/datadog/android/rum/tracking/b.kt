/*
 * Implements many single-method interfaces in one class. The constructor's integer b_3 chooses
 * which value zza reads, and whether equals and hashCode treat every instance alike. The companion
 * keeps ten shared instances with ids 16 through 25. Its j helper turns a tab view into indicator
 * bounds, and k blends those bounds between two tabs to move a drawable sideways. The other
 * overrides return fixed values, do nothing, or adapt their inputs: they build a Mac, parse
 * settings JSON with defaults, hand a ByteBuffer to a MediaMetadataRetriever and turn a UUID into
 * text.
 */
package com.datadog.android.rum.tracking

import android.app.Fragment
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.view.View
import android.view.animation.LinearInterpolator
import com.bumptech.glide.load.resource.bitmap.B
import com.bumptech.glide.load.resource.bitmap.C
import com.google.android.gms.internal.measurement.O3
import com.google.android.gms.internal.measurement.Q3
import com.google.android.gms.internal.measurement.a4
import com.google.android.gms.internal.measurement.b3
import com.google.android.gms.internal.measurement.b4
import com.google.android.gms.internal.measurement.c4
import com.google.android.gms.internal.measurement.d3
import com.google.android.gms.internal.measurement.h3
import com.google.android.gms.internal.measurement.i3
import com.google.android.gms.internal.measurement.j3
import com.google.android.gms.measurement.internal.u
import com.google.android.gms.measurement.internal.z
import com.google.android.material.internal.n
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.nio.ByteBuffer
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.UUID
import javax.crypto.Mac
import org.json.JSONException
import org.json.JSONObject

/**
 * b_3 is read only by zza, equals and hashCode. Ids 16 to 24 each pick their own branch in zza,
 * any other id falls to its else branch, and only id 0 changes equals and hashCode.
 */
class b(@JvmField val b_3: Int) : g<Fragment>, C<ByteBuffer>, com.bumptech.glide.util.pool.a<Any>,
    com.datadog.android.core.internal.privacy.a, com.datadog.android.core.persistence.a<UUID>,
    com.google.android.datatransport.runtime.time.a, u<Any>,
    com.google.android.play.core.splitinstall.internal.c, com.google.crypto.tink.subtle.k<Mac>,
    com.google.firebase.crashlytics.internal.settings.c {
    companion object {
        /**
         * Each preset's id matches one zza branch: c reads the branch for 16, while l (id 25) has
         * no branch of its own and reaches the else branch.
         */
        @JvmField
        val c = b(16)
        @JvmField
        val d = b(17)
        @JvmField
        val e = b(18)
        @JvmField
        val f = b(19)
        @JvmField
        val g = b(20)
        @JvmField
        val h = b(21)
        @JvmField
        val i = b(22)
        @JvmField
        val j = b(23)
        @JvmField
        val k_2 = b(24)
        @JvmField
        val l = b(25)

        /**
         * A null view gives an empty RectF before tab is touched. For any other view, tab must be
         * non-null or tab!! throws.
         */
        @JvmStatic
        fun j(tab: TabLayout?, view: View?): RectF {
            if (view == null) {
                return RectF()
            }
            // The view's full frame is used when the layout's B flag is set or the view is not a
            // tabs.j. Otherwise the rect is centred on the view and sized to its content.
            if (tab!!.B || view !is com.google.android.material.tabs.j) {
                return RectF(
                    view.left.toFloat(),
                    view.top.toFloat(),
                    view.right.toFloat(),
                    view.bottom.toFloat()
                )
            }
            val contentWidth = view.contentWidth
            val contentHeight = view.contentHeight
            val minWidth = n.e(view.context, 24).toInt()
            // The result of n.e for 24 is the least width allowed. With a minimum of 48, content
            // width 10 gives an indicator 48 wide, and content width 100 keeps 100.
            val indicatorWidth = if (contentWidth < minWidth) minWidth else contentWidth
            // This is integer division. Left 0 and right 101 give centerX 50, and a width of 48
            // gives halfWidth 24, so the rect spans 26 to 74.
            val centerX = (view.left + view.right) / 2
            val centerY = (view.top + view.bottom) / 2
            val halfWidth = indicatorWidth / 2
            val halfHeight = contentHeight / 2
            return RectF(
                (centerX - halfWidth).toFloat(),
                (centerY - halfHeight).toFloat(),
                (centerX + halfWidth).toFloat(),
                (centerY + halfHeight).toFloat()
            )
        }
    }

    /**
     * Moves only the drawable's left and right edges, from prevTab's rect at fraction 0 to
     * nextTab's rect at fraction 1. Its current top and bottom stay as they are.
     */
    fun k(
        tabLayout: TabLayout,
        prevTab: View?,
        nextTab: View?,
        fraction: Float,
        indicatorDrawable: Drawable
    ) {
        val startBounds = j(tabLayout, prevTab)
        val endBounds = j(tabLayout, nextTab)
        val startLeft = startBounds.left.toInt()
        val endLeft = endBounds.left.toInt()
        val interpolator: LinearInterpolator = com.google.android.material.animation.a.a
        // With startLeft 0, endLeft 200 and fraction 0.25, the result is round(50) + 0 = 50.
        // Fraction is not clamped, so values outside 0..1 place the edge past either tab.
        val left: Int = Math.round((endLeft - startLeft) * fraction) + startLeft
        val startRight = startBounds.right.toInt()
        val right = Math.round(fraction * (endBounds.right.toInt() - startRight)) + startRight
        indicatorDrawable.setBounds(
            left,
            indicatorDrawable.bounds.top,
            right,
            indicatorDrawable.bounds.bottom
        )
    }

    /**
     * The bare expressions at the start of each branch are evaluated and their values discarded.
     * Each branch then reads one value through b() and casts it. Ids 17 and 21 narrow a Long to
     * Int, so values outside Int range wrap.
     */
    override fun zza(): Any {
        val value: Any = when (b_3) {
            16 -> {
                // The cast result is dropped, but a value that is not an i3 throws
                // ClassCastException here.
                h3.c.b.b as i3
                val result = j3.a.b() as Boolean
                result
            }

            17 -> {
                z.a_3
                b3.c.get()
                val result = (d3.l0.b() as Long).toInt()
                result
            }

            18 -> {
                z.a_3
                b3.c.get()
                val result = d3.J.b() as Long
                result
            }

            19 -> {
                z.a_3
                b3.c.get()
                val result = d3.h0.b() as Long
                result
            }

            20 -> {
                z.a_3
                b3.c.get()
                val result = d3.m.b() as Long
                result
            }

            21 -> {
                z.a_3
                b3.c.get()
                val result = (d3.s.b() as Long).toInt()
                result
            }

            22 -> {
                z.a_3
                b3.c.get()
                val result = d3.j.b() as Long
                result
            }

            23 -> {
                z.a_3
                b3.c.get()
                val result = d3.C.b() as Boolean
                result
            }

            24 -> {
                z.a_3
                a4.c.b.b as b4
                val result = c4.a.b() as Boolean
                result
            }

            else -> {
                z.a_3
                O3.c.get()
                val result = Q3.d.b() as Boolean
                result
            }
        }
        return value
    }

    override fun a() {}

    override fun accept(component: Fragment) {}

    /**
     * Each call builds a new empty list, so no two callers share one.
     */
    override fun b(): Any {
        return ArrayList<Any?>()
    }

    /**
     * Returns wall-clock milliseconds, so the value can jump if the system clock is changed.
     */
    override fun c(): Long {
        return System.currentTimeMillis()
    }

    /**
     * d and h ignore the callback, so it is never invoked.
     */
    override fun d(callback: com.datadog.android.core.internal.persistence.file.advanced.b) {}

    /**
     * Always GRANTED, and i drops any consent it is given, so this value never changes.
     */
    override fun e(): com.datadog.android.privacy.a {
        return com.datadog.android.privacy.a.GRANTED
    }

    /**
     * For id 0, the result is true for the same instance or for any other b, and false for null or
     * other classes. Every other id uses the identity equality inherited from Any.
     */
    override fun equals(other: Any?): Boolean {
        when (b_3) {
            0 -> {
                // Instances with id 0 are equal to any other instance of this class
                var isEqual = true
                if (this !== other) {
                    val otherClass = other?.javaClass
                    if (b::class.java != otherClass) {
                        isEqual = false
                    }
                }
                return isEqual
            }

            else -> return super.equals(other)
        }
    }

    /**
     * A null provider uses the default provider lookup; otherwise the algorithm must come from the
     * given provider. NoSuchAlgorithmException propagates in both cases.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun f(algorithm: String, provider: Provider?): Mac {
        if (provider == null) {
            return Mac.getInstance(algorithm)
        }
        return Mac.getInstance(algorithm, provider)
    }

    /**
     * Returns true for every input, including nulls.
     */
    override fun g(o: Any?, file: File?, file1: File?): Boolean {
        return true
    }

    override fun h(callback: com.datadog.android.core.internal.persistence.file.advanced.b) {}

    /**
     * Id 0 instances all share the class hash, which keeps them consistent with equals. Other ids
     * use the identity hash.
     */
    override fun hashCode(): Int {
        return when (b_3) {
            0 -> b::class.java.hashCode()
            else -> super.hashCode()
        }
    }

    override fun i(consent: com.datadog.android.privacy.a) {}

    override fun l(component: Fragment) {}

    /**
     * Missing keys take these defaults: cache_duration 3600 s, upload rate 10.0 per minute,
     * backoff base 1.2, step 60 s and max_custom_exception_events 8. "features" is required, and
     * getJSONObject throws JSONException without it.
     */
    @Throws(JSONException::class)
    override fun m(
        provider: com.optimizely.ab.notification.a?,
        json: JSONObject
    ): com.google.firebase.crashlytics.internal.settings.a {
        json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionSettings: net.openid.appauth.internal.a
        if (json.has("session")) {
            val maxCustomExceptionEvents =
                json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            sessionSettings = net.openid.appauth.internal.a(maxCustomExceptionEvents, 6)
        } else {
            // With no session object, reading from an empty JSONObject yields the default 8.
            val maxCustomExceptionEvents = JSONObject().optInt("max_custom_exception_events", 8)
            sessionSettings = net.openid.appauth.internal.a(maxCustomExceptionEvents, 6)
        }
        val features = json.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val featureFlags = androidx.camera.camera2.internal.compat.workaround.c(
            collectReports,
            collectAnrs,
            collectBuildIds
        )
        // A given expires_at is used as is. Otherwise the value is now plus cacheDuration seconds
        // in milliseconds; the default 3600 adds 3,600,000. Multiplying by 1000L keeps the sum in
        // Long.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDuration * 1000L + System.currentTimeMillis()
        }
        return com.google.firebase.crashlytics.internal.settings.a(
            expiresAt,
            sessionSettings,
            featureFlags,
            uploadRate,
            backoffBase,
            backoffStepSeconds
        )
    }

    /**
     * The buffer is passed wrapped in B, and any exception from setDataSource reaches the caller.
     */
    override fun n(retriever: MediaMetadataRetriever, data: ByteBuffer) {
        retriever.setDataSource(B(data))
    }

    /**
     * Produces the standard 36-character hyphenated form, which UUID.fromString can parse back.
     */
    override fun serialize(model: UUID): String {
        return model.toString()
    }
}
