/*
 * Six untyped fields are read under different types by different method groups, so a C0 instance
 * only works with the group whose types it was filled with. As a dependency container, each
 * request is checked against one of five declared sets in a through e and then forwarded to the
 * container in f, with DependencyException for anything undeclared. Other methods map drawable ids
 * to tint lists using b, e and f as id arrays, set up a sized surface from d and c for k, and
 * substitute {key} placeholders from the strings in a, b and c. The static helpers build tint
 * lists, layered star drawables and color filters without touching instance state.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.Size
import android.view.Surface
import androidx.appcompat.widget.W0
import androidx.appcompat.widget.t1
import com.google.firebase.components.DependencyException
import io.privonor.sdk.internal.V0
import io.smooch.ui.R

class C0 : com.google.firebase.components.c {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var f: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    /**
     * Stores type in e and sets d to an empty string, while a, b, c and f stay null until the
     * caller fills them.
     */
    constructor(type: V0) {
        d = ""
        val timeBased = V0.TIME_BASED
        e = type
    }

    /**
     * Leaves every field null, so the caller must assign the types that the chosen method group
     * casts to before calling it.
     */
    constructor()

    // Replaces {key} placeholders with the configured values.
    fun h(receivedAppsFlyerRevenueParamsJson: String): String {
        val params = mapOf(
            "reward_amount" to b as String?,
            "currency" to a as String?,
            "app_name" to c as String?
        )
        // Each {key} is replaced by b, a or c. Any other brace group, such as a JSON object, and
        // a key whose field is null stay as they are. With a = "USD", "{currency}" becomes "USD".
        // Braces cannot nest, because keys exclude { and }.
        return Regex("\\{([^{}]*)\\}").replace(receivedAppsFlyerRevenueParamsJson) { match ->
            val key = match.groups[1]!!.value
            params[key] ?: match.value
        }
    }

    /**
     * The class is turned into a qualified key by r.a and checked against the set in a before the
     * delegate in f is asked. For com.google.firebase.events.b, the delegate's instance is cast to
     * that type and a new com.google.firebase.components.s is returned in its place. Every other
     * class gets the delegate's instance unchanged.
     */
    override fun <T> a(anInterface: Class<T>): T {
        val qualified = com.google.firebase.components.r.a(anInterface)
        if (!(a as Set<*>).contains(qualified)) {
            val message = androidx.compose.ui.autofill.r.l(
                anInterface,
                "Attempting to request an undeclared dependency ",
                "."
            )
            throw DependencyException(message)
        }

        val instance = (f as com.google.firebase.components.c).a(anInterface)
        if (anInterface != com.google.firebase.events.b::class.java) {
            return instance
        }
        instance as com.google.firebase.events.b
        return com.google.firebase.components.s() as T
    }

    /**
     * Provider requests use the set in b, not a, so a type can be declared for direct lookup
     * without being reachable as a provider, or the reverse.
     */
    override fun <T> b(qualified: com.google.firebase.components.r<T>): com.google.firebase.inject.b<T> {
        if (!(b as Set<*>).contains(qualified)) {
            throw DependencyException(
                "Attempting to request an undeclared dependency Provider<$qualified>."
            )
        }
        return (f as com.google.firebase.components.c).b(qualified)
    }

    /**
     * Set requests are checked against the declared set in d.
     */
    override fun <T> c(qualified: com.google.firebase.components.r<T>): MutableSet<T> {
        if (!(d as Set<*>).contains(qualified)) {
            throw DependencyException(
                "Attempting to request an undeclared dependency Set<$qualified>."
            )
        }
        return (f as com.google.firebase.components.c).c(qualified)
    }

    /**
     * Provider-of-set requests are checked against the declared set in e.
     */
    override fun <T> d(qualified: com.google.firebase.components.r<T>): com.google.firebase.inject.b<MutableSet<T>> {
        if (!(e as Set<*>).contains(qualified)) {
            throw DependencyException(
                "Attempting to request an undeclared dependency Provider<Set<$qualified>>."
            )
        }
        return (f as com.google.firebase.components.c).d(qualified)
    }

    /**
     * Uses the same declared set as a(Class) but takes an already qualified key and never swaps
     * the returned instance.
     */
    override fun <T> e(qualified: com.google.firebase.components.r<T>): T {
        if (!(a as Set<*>).contains(qualified)) {
            throw DependencyException(
                "Attempting to request an undeclared dependency $qualified."
            )
        }
        return (f as com.google.firebase.components.c).e(qualified)
    }

    /**
     * Goes through b after converting the class, so the provider check against the set in b still
     * applies.
     */
    override fun <T> f(anInterface: Class<T>): com.google.firebase.inject.b<T> {
        return b(com.google.firebase.components.r.a(anInterface))
    }

    /**
     * Deferred requests are checked against the declared set in c.
     */
    override fun <T> g(qualified: com.google.firebase.components.r<T>): com.google.firebase.components.p<T> {
        if (!(c as Set<*>).contains(qualified)) {
            throw DependencyException(
                "Attempting to request an undeclared dependency Deferred<$qualified>."
            )
        }
        return (f as com.google.firebase.components.c).g(qualified)
    }

    /**
     * Explicit ids are matched first, then the id arrays in b, e and f are searched in that order,
     * then the seekbar thumb, and any other id returns null. An id present in two arrays gets the
     * tint of the earlier array.
     */
    fun n(context: Context, drawableId: Int): ColorStateList? {
        return when (drawableId) {
            R.drawable.abc_edit_text_material -> {
                androidx.core.content.b.c(context, R.color.abc_tint_edittext)
            }

            R.drawable.abc_btn_default_mtrl_shape -> {
                j(context, t1.c(context, R.attr.colorButtonNormal))
            }

            R.drawable.abc_switch_thumb_material -> {
                val states = arrayOfNulls<IntArray>(3)
                val colors = IntArray(3)

                val thumbColor = t1.d(context, R.attr.colorSwitchThumbNormal)
                // When colorSwitchThumbNormal resolves to a stateful list, its color for t1.b and
                // its default color are reused. Otherwise both are read from the attribute through
                // t1.b and t1.c.
                if (thumbColor != null && thumbColor.isStateful()) {
                    states[0] = t1.b
                    colors[0] = thumbColor.getColorForState(
                        states[0], 0
                    )
                    states[1] = t1.e
                    colors[1] = t1.c(context, R.attr.colorControlActivated)
                    states[2] = t1.f
                    colors[2] = thumbColor.defaultColor
                } else {
                    states[0] = t1.b
                    colors[0] = t1.b(context, R.attr.colorSwitchThumbNormal)
                    states[1] = t1.e
                    colors[1] = t1.c(context, R.attr.colorControlActivated)
                    states[2] = t1.f
                    colors[2] = t1.c(context, R.attr.colorSwitchThumbNormal)
                }
                // ColorStateList returns the color of the first entry whose state set matches, so
                // index order decides priority.
                ColorStateList(states, colors)
            }

            R.drawable.abc_spinner_mtrl_am_alpha, R.drawable.abc_spinner_textfield_background_material -> {
                androidx.core.content.b.c(context, R.color.abc_tint_spinner)
            }

            R.drawable.abc_switch_track_mtrl_alpha -> {
                androidx.core.content.b.c(context, R.color.abc_tint_switch_track)
            }

            R.drawable.abc_btn_borderless_material -> {
                // A base of 0 becomes the color of the last entry in the list built by j.
                j(context, 0)
            }

            R.drawable.abc_btn_colored_material -> {
                j(context, t1.c(context, R.attr.colorAccent))
            }

            else -> {
                when {
                    i(b as IntArray, drawableId) -> {
                        t1.d(context, R.attr.colorControlNormal)
                    }

                    i(e as IntArray, drawableId) -> {
                        androidx.core.content.b.c(context, R.color.abc_tint_default)
                    }

                    i(f as IntArray, drawableId) -> {
                        androidx.core.content.b.c(context, R.color.abc_tint_btn_checkable)
                    }

                    drawableId == R.drawable.abc_seekbar_thumb_material -> {
                        androidx.core.content.b.c(context, R.color.abc_tint_seek_thumb)
                    }

                    else -> {
                        null
                    }
                }
            }
        }
    }

    /**
     * Each call builds a new texture and surface and overwrites a and f, so only the surface and
     * u0 from the latest call stay reachable through this object.
     */
    fun k(): androidx.camera.core.impl.y0 {
        val surfaceTexture = SurfaceTexture(0)
        val size = d as Size

        // The default buffer size has to match d before the Surface is handed out, or producers
        // would fill buffers at the texture's default size.
        surfaceTexture.setDefaultBufferSize(size.width, size.height)

        val surface = Surface(surfaceTexture)
        val t = androidx.camera.core.impl.t0.d(c as B0, size)

        t.b.a = 1
        val configuredSurface: androidx.camera.core.impl.S = androidx.camera.core.l0(surface)
        a = configuredSurface

        val e1 = androidx.camera.core.impl.utils.futures.k.d(configuredSurface.e)

        // Releases the surface and its texture once the future completes.
        val releaseCallback = com.optimizely.ab.android.event_handler.c(
            2,
            surface,
            surfaceTexture
        )
        val executor = com.google.android.gms.internal.mlkit_vision_barcode.o0.b()
        e1.l(
            androidx.camera.core.impl.utils.futures.j(0, e1, releaseCallback),
            executor
        )
        t.b(a as androidx.camera.core.l0, androidx.camera.core.v.d, -1)
        (f as androidx.camera.core.impl.u0?)?.b()
        // The previous f, null on the first call, has b() invoked before the new u0 built around
        // this C0 replaces it, and the same u0 is set on t.f.
        val u0 = androidx.camera.core.impl.u0(z0(this, 0))
        f = u0

        t.f = u0

        return t.c()
    }

    /**
     * Routes the class through g, so the deferred check against the set in c applies.
     */
    fun <T> l(anInterface: Class<T>): com.google.firebase.components.p<T> {
        return g(com.google.firebase.components.r.a(anInterface))
    }

    companion object {
        @JvmStatic
        fun i(values: IntArray, value: Int): Boolean {
            for (v in values) {
                if (v == value) return true
            }
            return false
        }

        @JvmStatic
        fun j(context: Context, baseColor: Int): ColorStateList {
            val states = arrayOfNulls<IntArray>(4)
            val colors = IntArray(4)

            val colorControlHighlight = t1.c(context, R.attr.colorControlHighlight)

            colors[0] = t1.b(context, R.attr.colorButtonNormal)
            states[0] = t1.b

            colors[1] = androidx.core.graphics.c.b(colorControlHighlight, baseColor)
            states[1] = t1.d

            colors[2] = androidx.core.graphics.c.b(colorControlHighlight, baseColor)
            states[2] = t1.c

            colors[3] = baseColor
            states[3] = t1.f

            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun m(w1: W0, context: Context, fullStarSize: Int): LayerDrawable {
            val starSize = context.resources.getDimensionPixelSize(fullStarSize)
            val starDrawable = w1.c(context, R.drawable.abc_star_black_48dp)
            val halfStarDrawable = w1.c(context, R.drawable.abc_star_half_black_48dp)

            val backgroundStarDrawable: BitmapDrawable
            val starDrawableCopy: BitmapDrawable

            // A BitmapDrawable already exactly starSize square is reused. With starSize 48, a
            // 48x48 star bitmap is not redrawn, but any other size or drawable type is drawn into
            // a new ARGB_8888 bitmap.
            if (starDrawable is BitmapDrawable && starDrawable.intrinsicWidth == starSize &&
                starDrawable.intrinsicHeight == starSize
            ) {
                backgroundStarDrawable = starDrawable
                starDrawableCopy = BitmapDrawable(backgroundStarDrawable.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                starDrawable.setBounds(0, 0, starSize, starSize)
                starDrawable.draw(canvas)
                backgroundStarDrawable = BitmapDrawable(bitmap)
                // Background and progress layers share this bitmap but are separate
                // BitmapDrawables, so the tile mode set next affects only the progress layer.
                starDrawableCopy = BitmapDrawable(bitmap)
            }

            // Repeating along X makes a progress layer wider than one star show several stars
            // instead of stretching one.
            starDrawableCopy.tileModeX = Shader.TileMode.REPEAT

            val halfStarDrawableCopy: BitmapDrawable

            if (halfStarDrawable is BitmapDrawable && halfStarDrawable.intrinsicWidth == starSize &&
                halfStarDrawable.intrinsicHeight == starSize
            ) {
                halfStarDrawableCopy = halfStarDrawable
            } else {
                val halfStarBitmap = Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888)
                val halfStarCanvas = Canvas(halfStarBitmap)
                halfStarDrawable.setBounds(0, 0, starSize, starSize)
                halfStarDrawable.draw(halfStarCanvas)
                halfStarDrawableCopy = BitmapDrawable(halfStarBitmap)
            }

            val layerDrawable = LayerDrawable(
                arrayOf<Drawable>(
                    backgroundStarDrawable,
                    halfStarDrawableCopy,
                    starDrawableCopy
                )
            )
            // The ids let progress widgets find each layer, and array order is draw order, so
            // progress paints over secondaryProgress, which paints over background.
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.secondaryProgress)
            layerDrawable.setId(2, android.R.id.progress)
            return layerDrawable
        }

        @JvmStatic
        fun o(drawable: Drawable, applyColor: Int, mode: PorterDuff.Mode?) {
            // mutate() gives this drawable its own state, so the filter does not spread to other
            // drawables from the same resource, and a null mode falls back to w.b.
            val mutatedDrawable = drawable.mutate()
            mutatedDrawable.colorFilter =
                androidx.appcompat.widget.w.c(
                    applyColor,
                    mode ?: androidx.appcompat.widget.w.b
                )
        }
    }
}
