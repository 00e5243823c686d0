/*
 * Bundles many small callback implementations into one class, where each instance carries an
 * integer id and most overrides ignore it: they create, recycle and save bitmaps and GIF data,
 * build typefaces, look up camcorder profiles, rewrite Firebase component lists and pick a module
 * version. Only zza reads the id, using it to choose which static flag to read and cast. Preset
 * instances in the companion carry ids 16 to 25 and 28, and zza compares against their ids. The
 * remaining overrides are identity or no-op bodies, or rethrow their input.
 */
package com.google.firebase.heartbeatinfo

import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.CamcorderProfile
import android.util.Log
import androidx.camera.camera2.internal.C0
import androidx.datastore.core.CorruptionException
import com.google.android.gms.internal.measurement.A3
import com.google.android.gms.internal.measurement.B3
import com.google.android.gms.internal.measurement.C3
import com.google.android.gms.internal.measurement.D3
import com.google.android.gms.internal.measurement.E3
import com.google.android.gms.internal.measurement.O3
import com.google.android.gms.internal.measurement.Q3
import com.google.android.gms.internal.measurement.b3
import com.google.android.gms.internal.measurement.d3
import com.google.android.gms.internal.measurement.z3
import com.google.android.gms.measurement.internal.z
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentRegistrar
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The id is fixed at construction, so one instance always answers zza from the same branch; two
 * instances with the same id behave identically.
 */
public open class DynamicValueProvider(@JvmField public val providerId: Int) :
    androidx.datastore.core.b,
    androidx.compose.ui.text.font.z,
    androidx.arch.core.util.a,
    androidx.lifecycle.viewmodel.b,
    com.bumptech.glide.load.engine.bitmap_recycle.a,
    com.bumptech.glide.load.m,
    com.datadog.android.core.internal.data.upload.l,
    com.datadog.android.core.internal.user.a,
    com.google.android.gms.dynamite.b,
    androidx.camera.camera2.internal.d,
    com.google.android.gms.measurement.internal.u,
    com.google.firebase.components.e,
    com.google.firebase.components.f,
    com.google.crypto.tink.shaded.protobuf.C {
    /**
     * The presets exist so zza can match on their ids; a new instance whose id equals none of the
     * first nine presets' ids falls into zza's else branch.
     */
    public companion object {
        @JvmField
        public val BOOLEAN_FLAG_A: DynamicValueProvider = DynamicValueProvider(16)

        @JvmField
        public val INT_FLAG_R: DynamicValueProvider = DynamicValueProvider(17)

        @JvmField
        public val INT_FLAG_O: DynamicValueProvider = DynamicValueProvider(18)

        @JvmField
        public val LONG_FLAG_Y: DynamicValueProvider = DynamicValueProvider(19)

        @JvmField
        public val LONG_FLAG_H: DynamicValueProvider = DynamicValueProvider(20)

        @JvmField
        public val LONG_FLAG_D0: DynamicValueProvider = DynamicValueProvider(21)

        @JvmField
        public val STRING_FLAG_B0: DynamicValueProvider = DynamicValueProvider(22)

        @JvmField
        public val INT_FLAG_I0: DynamicValueProvider = DynamicValueProvider(23)

        @JvmField
        public val BOOLEAN_FLAG_Q: DynamicValueProvider = DynamicValueProvider(24)

        @JvmField
        public val BOOLEAN_FLAG_C3: DynamicValueProvider = DynamicValueProvider(25)

        @JvmField
        public val BOOLEAN_FLAG_D3: DynamicValueProvider = DynamicValueProvider(28)

        @JvmStatic
        @Throws(IOException::class)
        public fun openConnection2(imageUrl: String): com.airbnb.lottie.network.a {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return com.airbnb.lottie.network.a(connection)
        }

        @JvmStatic
        public fun createTypeface(
            fontFamilyName: String?,
            weight: androidx.compose.ui.text.font.FontWeight,
            style: Int,
        ): Typeface {
            // Only a null or empty name with weight Normal and style 0 takes the shared default;
            // for example an empty name with a bold weight skips this branch and builds its base
            // from Typeface.create with the empty name.
            return if (style == 0 && weight == FontWeight.Normal &&
                (fontFamilyName == null || fontFamilyName.isEmpty())
            ) {
                Typeface.DEFAULT
            } else {
                val base =
                    if (fontFamilyName == null) {
                        Typeface.DEFAULT
                    } else {
                        Typeface.create(fontFamilyName, 0)
                    }
                // Style 1 is the only value that sets italic; every other style, including 0 and
                // 2, yields a non-italic face at the numeric weight weight.b.
                Typeface.create(base, weight.b, style == 1)
            }
        }
    }

    /**
     * Both bitmap getters allocate a fresh bitmap on each call and never reuse one passed to g.
     */
    override fun f(
        width: Int,
        height: Int,
        config: Bitmap.Config,
    ): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun s(
        width: Int,
        height: Int,
        config: Bitmap.Config,
    ): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun g(bitmap: Bitmap) = bitmap.recycle()

    override fun apply_2(`object`: Any?): Any? = `object`

    /**
     * Delegates to createTypeface with the family's e value, so a null there gets the same default
     * handling as m.
     */
    override fun i(
        fontFamily: androidx.compose.ui.text.font.w,
        weight: androidx.compose.ui.text.font.FontWeight,
        style: Int,
    ): Typeface =
        createTypeface(fontFamily.e, weight, style)

    public override fun m(
        weight: androidx.compose.ui.text.font.FontWeight,
        style: Int,
    ): Typeface = createTypeface(null, weight, style)

    /**
     * Rethrows the corruption instead of returning a replacement value, so the failure reaches
     * whoever triggered the read.
     */
    override fun o(exception: CorruptionException): Any = throw exception

    override fun u(options: com.bumptech.glide.load.j): com.bumptech.glide.load.c =
        com.bumptech.glide.load.c.SOURCE

    override fun t(
        data: Any,
        file: File,
        options: com.bumptech.glide.load.j,
    ): Boolean {
        // A data object of any other type fails these casts with ClassCastException, which the
        // IOException handler below does not catch.
        val drawable =
            (data as com.bumptech.glide.load.engine.x<*>).get() as com.bumptech.glide.load.resource.gif.c
        return try {
            val constantState = drawable.b.b as com.bumptech.glide.load.resource.gif.h
            // asReadOnlyBuffer shares the bytes but has its own position, so writing it out leaves
            // the source buffer's position untouched.
            val firstFrame = constantState.a_3.d.asReadOnlyBuffer()
            com.bumptech.glide.util.b.b(firstFrame, file)
            true
        } catch (e: IOException) {
            // The warning is logged only when the tag is enabled at WARN; the failure is reported
            // to the caller by the false result either way.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    override fun j(): com.datadog.android.api.context.i = com.datadog.android.api.context.i()

    override fun k() {
    }

    /**
     * Both camera methods pass their arguments straight to CamcorderProfile, so an invalid camera
     * id or quality is handled there.
     */
    override fun e(
        cameraId: Int,
        quality: Int,
    ) = CamcorderProfile.get(cameraId, quality)

    override fun r(
        cameraId: Int,
        quality: Int,
    ) = CamcorderProfile.hasProfile(cameraId, quality)

    override fun b(newState: Int) {}

    override fun d(
        eventName: String?,
        extraInfo: Map<String, Any?>,
    ) {
    }

    override fun p(container: C0): Any =
        AnalyticsConnectorRegistrar.zza(container)

    public override fun l(
        context: Context,
        name: String,
        moduleLoader: com.google.android.gms.dynamite.a,
    ): androidx.paging.h {
        val selectionResult = androidx.paging.h()
        // The result's c field encodes the outcome: if h returns 3, c becomes -1 and g is never
        // called; if h returns 0 and g returns 5, c becomes 1; if both return 0, c keeps the
        // default of androidx.paging.h.
        selectionResult.a = moduleLoader.h(context, name)
        if (selectionResult.a == 0) {
            selectionResult.b = moduleLoader.g(context, name, true)
            if (selectionResult.b != 0) {
                selectionResult.c = 1
            }
        } else {
            selectionResult.c = -1
        }
        return selectionResult
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(c: ComponentRegistrar): List<*> {
        val list = ArrayList<Any?>()
        // The unchecked cast assumes every entry is a com.google.firebase.components.b; output
        // order matches input order, and components with a null name are added unchanged.
        for (original in c.components as List<com.google.firebase.components.b<Any?>>) {
            var component = original
            val name = component.a
            if (name != null) {
                // Named components are rebuilt with a factory that wraps the original component.
                val factory = com.google.firebase.remoteconfig.internal.f(3, name, component)
                // All fields except f are copied from the original, so only the factory differs in
                // the rebuilt component.
                component =
                    com.google.firebase.components.b(
                        name,
                        component.b,
                        component.c,
                        component.d,
                        component.e,
                        factory,
                        component.g,
                    )
            }
            list.add(component)
        }
        return list
    }

    // The instance id selects which flag value is read.
    public override fun zza(): Any? =
        when (providerId) {
            // Each branch first reads one or two statics (z.a_3 and b3.c.get(), or in some
            // branches other statics) and then reads its flag, so that work runs before the value
            // is fetched; a flag of an unexpected type fails the cast with ClassCastException.
            BOOLEAN_FLAG_A.providerId -> {
                val fgUtilProvider = z3.c.b.b as A3
                val flag = B3.a
                flag.b() as Boolean
            }

            INT_FLAG_R.providerId -> {
                val list = z.a_3
                b3.c.get()
                val flag = d3.r
                (flag.b() as Long).toInt()
            }

            INT_FLAG_O.providerId -> {
                val list = z.a_3
                b3.c.get()
                val flag = d3.O
                (flag.b() as Long).toInt()
            }

            LONG_FLAG_Y.providerId -> {
                val list = z.a_3
                b3.c.get()
                val flag = d3.y
                flag.b() as Long
            }

            LONG_FLAG_H.providerId -> {
                val list = z.a_3
                b3.c.get()
                val flag = d3.H
                flag.b() as Long
            }

            LONG_FLAG_D0.providerId -> {
                val list = z.a_3
                b3.c.get()
                val flag = d3.d0
                flag.b() as Long
            }

            STRING_FLAG_B0.providerId -> {
                val list = z.a_3
                b3.c.get()
                val flag = d3.b0
                // This is the only branch whose cast allows a null result.
                flag.b() as String?
            }

            INT_FLAG_I0.providerId -> {
                val list = z.a_3
                b3.c.get()
                val flag = d3.i0
                (flag.b() as Long).toInt()
            }

            BOOLEAN_FLAG_Q.providerId -> {
                val list = z.a_3
                O3.c.get()
                val flag = Q3.a
                flag.b() as Boolean
            }

            else -> {
                // Reached for any id not matched above, including the presets with ids 25 and 28.
                val fgUtilProvider = C3.c.b.b as D3
                val flag = E3.a
                flag.b() as Boolean
            }
        }

    /**
     * These last overrides do nothing and ignore their arguments.
     */
    override fun n() = Unit

    override fun a(map: Map<*, *>) {
    }

    override fun h(message: String) {}

    override fun q() {}
}
