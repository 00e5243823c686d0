/*
 * A one-argument function that runs one of 29 numbered cases, or a fallback for any other g,
 * treating the captured h and the argument p1 as whatever types that case casts them to. Cases
 * that only have effects return Unit, while the others return a string, boolean, color or lookup
 * result. Nothing checks that h fits g, so a mismatched pair fails with ClassCastException when
 * invoke runs. Case 7 walks nested targets by building a new kind-7 instance around the same h.
 */
package androidx.camera.lifecycle

import android.content.res.Configuration
import android.content.res.Resources
import android.os.CancellationSignal
import androidx.appcompat.app.Y
import androidx.camera.core.s
import androidx.collection.A
import androidx.collection.J
import androidx.collection.K
import androidx.collection.P
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.t
import androidx.compose.animation.core.y0
import androidx.compose.foundation.lazy.layout.V
import androidx.compose.runtime.D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.L
import androidx.compose.ui.graphics.vector.C
import androidx.compose.ui.graphics.x
import androidx.compose.ui.input.pointer.F
import androidx.compose.ui.layout.c0
import androidx.compose.ui.layout.n
import androidx.compose.ui.node.I
import androidx.compose.ui.node.I0
import androidx.compose.ui.node.L0
import androidx.compose.ui.node.m0
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.n0
import androidx.compose.ui.platform.p0
import androidx.compose.ui.platform.t0
import androidx.compose.ui.platform.u0
import androidx.compose.ui.platform.w0
import androidx.compose.ui.q
import androidx.compose.ui.semantics.i
import androidx.constraintlayout.compose.j
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.G

class e(@JvmField val h: Any?, @JvmField val g: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (g) {
            0 -> {
                // The Void argument is only cast; the result is field j of the captured s.
                p1 as Void?
                return (h as s).j
            }
            (1) -> {
                // Kinds 1 to 3 render one element for a collection's text form, using reference
                // identity so a collection that contains itself prints "(this)" instead of
                // recursing without end.
                return if (p1 !== h as J) p1.toString() else ("(this)")
            }
            (2) -> {
                return if (p1 !== h as K) p1.toString() else ("(this)")
            }
            (3) -> {
                return if (p1 !== h as P) p1.toString() else ("(this)")
            }
            (4) -> {
                p1 as t
                // Components are clamped before conversion, b and a to [0, 1] and c and d to
                // [-0.5, 0.5], so p1.c = 0.8 becomes 0.5; the color is built in colorspace d.x and
                // then converted into the color space held in h.
                val color = androidx.compose.ui.graphics.s.a(
                    x.b(
                        p1.b.coerceIn(0.0f, 1.0f),
                        p1.c.coerceIn(-0.5f, 0.5f),
                        p1.d.coerceIn(-0.5f, 0.5f),
                        p1.a.coerceIn(0.0f, 1.0f),
                        androidx.compose.ui.graphics.colorspace.d.x
                    ),
                    h as androidx.compose.ui.graphics.colorspace.c
                )
                return androidx.compose.ui.graphics.Color(color.toULong())
            }
            (5) -> {
                // True while p1 differs from the transition's current d value.
                return p1 != (h as Transition<Any?>).d.value
            }
            (6) -> {
                p1 as L
                // Sets the layer property through b to the current numeric value of h.i.
                p1.b(((h as y0).i.value as Number).toFloat())
                return unit
            }
            (7) -> {
                p1 as androidx.compose.ui.draganddrop.f
                // A node whose b_3.o_2 is false is skipped together with its subtree; otherwise
                // its q target is visited by a fresh kind-7 function over the same h, and only
                // when that visit returns ContinueTraversal are the target and that function
                // handed to f.C.
                if (!p1.b_3.o_2) return I0.SkipSubtreeAndContinueTraversal
                else {
                    p1.q?.let { dropTarget ->
                        h as com.google.firebase.platforminfo.c
                        e(h, 7).let {
                            if (it(dropTarget) == I0.ContinueTraversal) {
                                androidx.compose.ui.node.f.C(dropTarget, it)
                            }
                        }
                    }
                    // q and p are cleared after the visit, so each visited node ends the pass with
                    // both set to null.
                    p1.q = null
                    p1.p = null
                    return I0.ContinueTraversal
                }
            }
            (8) -> {
                p1 as L
                h as ShadowGraphicsLayerElement
                // The existing a() value is multiplied by h.a rather than replaced, so repeated
                // application compounds; the other four properties are copied straight from h.
                p1.l(p1.a() * h.a)
                p1.n(h.b)
                p1.d(h.c)
                p1.c(h.d)
                p1.p(h.e)
                return unit
            }
            (9) -> {
                p1 as L
                h as androidx.compose.ui.graphics.P
                p1.h(h.p)
                p1.k(h.q)
                p1.b(h.r)
                p1.u(h.s)
                // These four properties are zeroed whatever h holds.
                p1.A(0.0f)
                p1.l(0.0f)
                p1.e(0.0f)
                p1.f(0.0f)
                p1.g(h.t)
                h.u.let { value ->
                    if (p1.n != value) {
                        // 0x800 is ORed into the flag word b only when n actually changes, so an
                        // unchanged value leaves b as it was; u and 0x80000 below follow the same
                        // rule.
                        p1.b = p1.b or 0x800
                        p1.n = value
                    }
                }
                p1.q(h.v)
                p1.n(h.w)
                p1.d(h.x_2)
                p1.c(h.y_2)
                p1.p(h.z)
                h.A.let { value ->
                    if (p1.u != value) {
                        p1.b = p1.b or 0x80000
                        p1.u = value
                    }
                }
                return unit
            }
            (10) -> {
                p1 as androidx.compose.ui.graphics.drawscope.d
                h as androidx.compose.ui.graphics.layer.b
                val outlineRenderEffect = h.l
                // The outline render effect is applied only when h.n, h.w and a non-null l all
                // hold; the previousDensity value is saved first and handed back to f.A in
                // finally, so the restore runs even if h.c throws.
                if (h.n && h.w && outlineRenderEffect != null) {
                    p1.u0().also { drawParams ->
                        val previousDensity = drawParams.n()
                        drawParams.k().m()
                        try {
                            ((drawParams.c_2 as Y).c as com.google.android.gms.internal.appset.e).k().q(outlineRenderEffect)
                            h.c(p1)
                        } finally {
                            androidx.camera.core.impl.utils.f.A(drawParams, previousDensity)
                        }
                    }
                } else {
                    h.c(p1)
                }
                return unit
            }
            (11) -> {
                // Applies h.g to p1 and then passes the same p1 to the optional callback h.i.
                p1 as C
                (h as androidx.compose.ui.graphics.vector.c).g(p1)
                h.i?.let { (it as Function1<Any?, Any?>).invoke(p1) }
                return unit
            }
            (12) -> {
                p1 as Throwable?
                (h as F).d?.e(p1)
                // After the throwable is forwarded, d is dropped, so a later call finds it null
                // and forwards nothing.
                h.d = null

                return unit
            }
            (13) -> {
                // Forwards the value to U0 on the captured c0.
                p1 as androidx.compose.ui.spatial.c
                (h as c0).U0(p1)
                return unit
            }
            (14) -> {
                p1 as androidx.compose.ui.node.a
                // Returns early when u() is false; when b().b is set, q() runs before the entries
                // of b().i are read, and each entry is passed to J.a with p1's own coordinator
                // G().
                if (!p1.u()) return unit
                if (p1.b().b) p1.q()
                p1.b().i.entries.iterator().also { entries ->
                    (h as androidx.compose.ui.node.J).run {
                        while (entries.hasNext()) {
                            entries.next().also { (line, position) ->
                                androidx.compose.ui.node.J.a(this, line as n, (position as Number).toInt(), p1.G())
                            }
                        }
                    }
                }
                // Walk up the coordinator chain until reaching the owner's coordinator.
                val owner = h as androidx.compose.ui.node.J
                // The walk starts one step above p1.G(), whose entries the loop above has already
                // passed on; each !! requires the chain to reach the owner's coordinator before r
                // becomes null, otherwise a NullPointerException is thrown.
                var positionedParentCoordinator: m0 = p1.G().r!!
                while (positionedParentCoordinator != (owner.a_3 as androidx.compose.ui.node.a).G()) {
                    // At each level every key from owner.b is passed on with the position that
                    // owner.c gives for that coordinator.
                    for (key in owner.b(positionedParentCoordinator).keys) {
                        val line = key as n
                        androidx.compose.ui.node.J.a(
                            owner,
                            line,
                            owner.c(positionedParentCoordinator, line),
                            positionedParentCoordinator
                        )
                    }
                    positionedParentCoordinator = positionedParentCoordinator.r!!
                }
                return unit
            }

            (15) -> {
                // Adds p1 to collection h and always reports true.
                p1 as q
                (h as androidx.compose.runtime.collection.b).b(p1)
                return true
            }
            (16) -> {
                // Looks up the node's g in h through A.a and returns that result.
                val id = (p1 as androidx.compose.ui.semantics.q).g
                return (h as A).a(id)
            }
            (17) -> {
                return p0.q(p1 as androidx.compose.ui.semantics.q, h as Resources)
            }
            (18) -> {
                p1 as Configuration
                // A copy of the Configuration is stored, so the state holds its own object rather
                // than the caller's.
                val configuration = Configuration(p1)
                val compositionLocal: D = AndroidCompositionLocals_androidKt.a_3
                (h as MutableState<Any?>).value = configuration
                return unit
            }
            (19) -> {
                p1 as androidx.compose.runtime.J
                // p1 is only cast; a new androidx.activity.compose.b over h with 7 is returned.
                return androidx.activity.compose.b(h as n0, 7)
            }
            (20) -> {
                // Only a call that flips t0.b from false to true sends Unit to channel h; while
                // the flag stays true, further calls send nothing.
                if (t0.b.compareAndSet(false, true)) {
                    (h as kotlinx.coroutines.channels.h).g(unit)
                }
                return unit
            }
            (21) -> {
                p1 as androidx.compose.ui.graphics.drawscope.d
                // Hands the canvas and the current layer, which may be null, to the optional
                // callback h.e.
                val canvas = p1.u0().k()
                (h as u0).e?.invoke(
                    canvas,
                    p1.u0().d_2 as androidx.compose.ui.graphics.layer.b?
                )
                return unit
            }
            (22) -> {
                p1 as androidx.compose.ui.text.input.n
                // A pending b value is passed to a() once and then cleared before p1 is removed
                // from h's list.
                p1.b?.let {
                    p1.a(it)
                    p1.b = null
                }
                (h as w0).let {
                    val items = it.d.b
                    val size = it.d.d
                    var index = 0
                    // Linear search by equality over the first d slots of the backing array,
                    // leaving index at -1 when p1 is absent.
                    while (true) {
                        if (index >= size) {
                            index = -1
                            break
                        }
                        val item: Any? = items[index] as L0?
                        if (item == p1) break
                        index++
                    }
                    val vector = it.d
                    if (index >= 0) vector.l(index)
                    // With list [x, p1], p1 at index 1 is removed and one item remains, so h.b is
                    // not called; if p1 was the only item, the size drops to 0 and h.b runs, and
                    // it also runs when p1 was absent from an already empty list.
                    if (vector.d == 0) {
                        it.b.invoke()
                    }
                }
                return unit
            }
            (23) -> {
                p1 as Throwable?
                if (p1 != null) (h as CancellationSignal).cancel()
                return unit
            }
            (24) -> {
                // Passes the semantics value and h.a to x.e.
                androidx.compose.ui.semantics.x.e(
                    p1 as androidx.compose.ui.semantics.l,
                    (h as i).a
                )
                return unit
            }
            (25) -> {
                p1 as MutableList<Any?>
                // Appends the value produced by h and always reports true.
                p1.add((h as V).invoke() as Float?)
                return true
            }
            (26) -> {
                // Forwards the value to d0 on the captured I.
                p1 as androidx.compose.ui.unit.c
                (h as I).d0(p1)
                return unit
            }
            (27) -> {
                p1 as Throwable?
                (h as com.google.common.util.concurrent.e<*>).cancel(false)
                return unit
            }
            (28) -> {
                p1 as androidx.constraintlayout.compose.J
                // Bias starts at 0.5 and is mirrored for Rtl as 1.0 - 0.5 = 0.5, so the stored f_2
                // is 0.5 in both directions; a null h field throws
                // UninitializedPropertyAccessException first.
                var bias: Float = 0.5F
                val direction = (p1.h
                    ?: throw UninitializedPropertyAccessException("lateinit property layoutDirection has not been initialized"))

                if (direction == androidx.compose.ui.unit.m.Rtl) { //Rtl = right-to-left
                    bias = (1.0F - bias)
                }
                p1.a((h as j).a).f_2 = bias
                return unit
            }
            else -> {
                // Any g above 28 or below 0 lands here: the object built from h, p1 and null is
                // passed to G.G.
                p1 as Int?
                G.G(androidx.core.performance.play.services.g(h as com.optimizely.ab.android.datafile_handler.d, p1, null))
                return unit
            }
        }
    }
}
