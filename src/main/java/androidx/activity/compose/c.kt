/*
 * Packs many unrelated callbacks into one Function1: each instance captures up to three values and
 * an integer kind, and invoke casts the argument and the captured values to the types that kind
 * expects before acting. A value of the wrong type throws ClassCastException, so the values given
 * at construction must match the kind.
 */
package androidx.activity.compose

import android.graphics.Canvas
import android.view.ViewTreeObserver
import androidx.activity.x
import androidx.compose.animation.core.u0
import androidx.compose.animation.f0
import androidx.compose.animation.i
import androidx.compose.animation.t0
import androidx.compose.animation.u
import androidx.compose.runtime.snapshots.q
import androidx.compose.ui.focus.A
import androidx.compose.ui.focus.m
import androidx.compose.ui.graphics.L
import androidx.compose.ui.graphics.S
import androidx.compose.ui.node.I
import androidx.compose.ui.node.I0
import androidx.compose.ui.node.J0
import androidx.compose.ui.platform.v
import androidx.compose.ui.viewinterop.s
import androidx.fragment.app.Fragment
import androidx.lifecycle.D
import androidx.lifecycle.E
import androidx.lifecycle.N
import androidx.lifecycle.O
import coil.compose.j
import coil.request.NullRequestDataException
import com.google.android.gms.internal.mlkit_vision_barcode.d6
import com.google.android.gms.internal.mlkit_vision_barcode.f6
import com.dalratix.docv.capturesdk.api.DalratixDocVError
import com.dalratix.docv.capturesdk.common.utils.PermissionState
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.feature.base.presentation.ui.BaseFragment
import com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.ScannerFragment
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.y
import org.json.JSONObject

// One callback class shared by several call sites; [kind] selects the behaviour for the three captured values.
class c(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Fixes kind to 5, so first is the focus target to skip, second the owner whose c_2 marks the
     * root, and third the predicate applied to every other target.
     */
    constructor(source: A, owner: m, onFound: Function1<*, *>) : this(source, owner, onFound as Lambda<*>, 5)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Reads the value field of the JSON text in third and routes it by runtime type to a
            // different setter on the user, keyed by second; for example {"value": 3} goes to h(3,
            // key) and {"value": true} goes to k.
            11 -> {
                val user = arg as com.braze.L
                val bridge = first as com.braze.ui.inappmessage.jsinterface.e
                val logger = com.braze.support.j.a
                val key = second as String
                val json = third as String
                try {
                    val value = JSONObject(json).get("value")
                    if (value is String) {
                        user.j(key, value)
                    } else if (value is Boolean) {
                        user.k(key, value)
                    } else if (value is Int) {
                        // org.json yields Integer only for whole numbers that fit in an Int, so a
                        // larger whole number comes back as Long and reaches the logging branch
                        // below.
                        user.h(value, key)
                    } else if (value is Double) {
                        user.i(key, value)
                    } else {
                        com.braze.support.j.c(logger, bridge, com.braze.support.h.W, null, com.braze.k(key, json, 11), 6)
                    }
                } catch (e: Exception) {
                    // Malformed JSON, or JSON without a value field, makes JSONObject throw; the
                    // exception is logged here and does not escape invoke.
                    com.braze.support.j.c(logger, bridge, com.braze.support.h.E, e, com.braze.k(key, json, 12), 4)
                }
                return Unit
            }
            10 -> {
                // Removes the pre-draw listener in third from the observer captured in second
                // while that observer is alive; removing from a dead ViewTreeObserver throws, so
                // the view's current observer is used instead.
                val viewTreeObserver = first as coil.size.f
                val listener = third as coil.size.j
                val other = second as ViewTreeObserver
                if (other.isAlive) {
                    other.removeOnPreDrawListener(listener)
                } else {
                    viewTreeObserver.a_3.getViewTreeObserver().removeOnPreDrawListener(listener)
                }
                return Unit
            }
            9 -> {
                // Rewrites the painter state: a coil.compose.h state gets first as its painter, a
                // coil.compose.g state whose b.c is NullRequestDataException gets second, and any
                // other g state gets third. A null replacement keeps the state unchanged, and
                // other state classes pass through as they are.
                var painter = arg as j
                if (painter is coil.compose.h) {
                    val paintToSet = first as androidx.compose.ui.graphics.painter.c?
                    val prev = painter as coil.compose.h
                    painter = if (paintToSet != null) {
                        coil.compose.h(paintToSet)
                    } else {
                        prev
                    }
                } else if (painter is coil.compose.g) {
                    painter = painter as coil.compose.g
                    if ((painter.b.c is NullRequestDataException)) {
                        val paintToSet2 = second as androidx.compose.ui.graphics.painter.c?
                        val painter2 = painter
                        painter = if (paintToSet2 != null) {
                            coil.compose.g(paintToSet2, painter2.b)
                        } else {
                            painter2
                        }
                    } else {
                        val paintToSet3 = third as androidx.compose.ui.graphics.painter.c?
                        val painter3 = painter
                        painter = if (paintToSet3 != null) {
                            coil.compose.g(paintToSet3, painter3.b)
                        } else {
                            painter3
                        }
                    }
                }
                return painter
            }
            8 -> {
                // Forwards the state to the optional callback captured for its class: first for h,
                // second for i and third for g. An f state or any other class triggers nothing,
                // and a null callback is skipped.
                val prop = arg as j
                if (prop is coil.compose.h) {
                    val onSuccess =
                        first as Function1<coil.compose.h, Unit>?
                    onSuccess?.invoke(prop)
                } else if (prop is coil.compose.i) {
                    val onLoading =
                        second as Function1<coil.compose.i, Unit>?
                    onLoading?.invoke(prop)
                } else if (prop is coil.compose.g) {
                    val onError =
                        third as Function1<coil.compose.g, Unit>?
                    onError?.invoke(prop)
                } else {
                    prop is coil.compose.f
                }
                return Unit
            }
            7 -> {
                // Attaches an observer only when the owner argument is non-null and no pair in
                // backStackEntry.g has a b equal to the fragment's tag; an empty list counts as
                // not found.
                val owner = arg as O?
                val backStackEntry = first as androidx.navigation.fragment.h
                val list = backStackEntry.g
                val fragment = second as Fragment
                var isListEmpty = false
                isListEmpty = list.isEmpty()
                var isFragmentIdInBackStack = false
                isFragmentIdInBackStack = if (isListEmpty) {
                    false
                } else {
                    list.any { execution ->
                        (execution as Pair<*, *>).b == fragment.getTag()
                    }
                }
                if (owner != null && !isFragmentIdInBackStack) {
                    val viewLifecycleRegistry: E = fragment.getViewLifecycleOwner().getLifecycle()
                    // The view lifecycle state must pass a(D.CREATED) before the observer that
                    // backStackEntry.i builds for the entry in third is added.
                    if (viewLifecycleRegistry.getCurrentState().a(D.CREATED)) {
                        val navBackStackEntry = third as androidx.navigation.k
                        val observer =
                            backStackEntry.i.invoke(navBackStackEntry) as N
                        viewLifecycleRegistry.addObserver(observer)
                    }
                }
                return Unit
            }
            6 -> {
                // Draws the interop view in third into the canvas behind the draw scope, but only
                // when first is not GONE (visibility 8) and the layout node in second has a
                // non-null n_2.
                val drawContext = (arg as androidx.compose.ui.graphics.drawscope.d).u0().k()
                val view: androidx.compose.ui.viewinterop.i = first as s
                if (view.getView().getVisibility() != 8) {
                    // y_2 is set for the span of the draw step and cleared after it, whether or
                    // not n_2 allowed a draw.
                    view.y_2 = true
                    var androidView: v? = (second as I).n_2
                    if (androidView == null) {
                        androidView = null
                    }
                    if (androidView != null) {
                        val canvas: Canvas = androidx.compose.ui.graphics.c.a(drawContext)
                        androidView.`getAndroidViewsHandler$ui_release`()
                        (third as s).draw(canvas)
                    }
                    view.y_2 = false
                }
                return Unit
            }
            5 -> {
                // Returning false keeps the target in first from reaching the predicate, and a
                // search that lands on the root held in second.c_2 is treated as an error.
                val focusTarget = arg as A
                if (focusTarget == first as A) {
                    return false
                } else if (focusTarget == (second as m).c_2) {
                    throw IllegalStateException("Focus search landed at the root.".toString())
                } else {
                    return (third as Function1<A, Boolean>).invoke(focusTarget)
                }
            }
            4 -> {
                // Runs for each visited node. A node matches when the drag-and-drop manager found
                // from second lists it in b and d6.a accepts it with the value derived from third.
                // A match is stored in the ref in first, and CancelTraversal ends the walk, so
                // only the first match is kept.
                val node = arg as J0
                val modifierNode = node as androidx.compose.ui.draganddrop.f
                val deepSearch = second as androidx.compose.ui.draganddrop.f
                val result: I0
                if (((androidx.compose.ui.node.f.y(deepSearch) as v).getDragAndDropManager() as androidx.compose.ui.draganddrop.a).b.contains(
                        modifierNode
                    ) && d6.a(modifierNode, f6.b(third as com.google.firebase.platforminfo.c))
                ) {
                    (first as y<Any?>).b = node
                    result = I0.CancelTraversal
                } else {
                    result = I0.ContinueTraversal
                }
                return result
            }
            3 -> {
                // Turns the animation state's ordinal into an S: ordinal 1 takes first's a,
                // ordinals 0 and 2 give null, and a null in either case falls back to S.b; any
                // other ordinal throws NoWhenBranchMatchedException.
                val state = arg as androidx.compose.animation.O
                val pivotFraction =
                    when (state.ordinal) {
                        1 -> {
                            val priorState = first as S?
                            priorState?.a
                        }
                        2, 0 -> {
                            val state2 = third as f0
                            val colorAnimation: t0 = state2.a
                            null
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                return S(pivotFraction ?: S.b)
            }
            2 -> {
                // Pushes the current animation values into the scope: first goes to b, second to
                // both h and k, and third's a to q. A missing animation falls back to 1.0f, or to
                // S.b for q; for example, first null and second at 0.5 gives b(1.0f), h(0.5f) and
                // k(0.5f).
                val scope = arg as L
                scope.b(
                    (first as u0<Number>?)?.getValue()
                        ?.toFloat() ?: 1.0f
                )
                val scale = second as u0<Number>?
                scope.h(
                    scale?.getValue()
                        ?.toFloat() ?: 1.0f
                )
                scope.k(
                    scale?.getValue()
                        ?.toFloat() ?: 1.0f
                )
                scope.q(
                    (third as u0<S>?)?.getValue()?.a
                        ?: S.b
                )
                return Unit
            }
            1 -> {
                // Passes the captured values straight to i with a trailing 0 and ignores the
                // argument.
                return i(first as q, second, third as u, 0)
            }
            0 -> {
                // Ignores the argument; dispatcher.a receives the owner and the callback before b
                // wraps the same callback as the result.
                val dispatcher = first as x
                val owner = second as O
                val callback = third as e
                dispatcher.a(owner, callback)
                return b(callback, 0)
            }
            else -> {
                // Any kind outside 0 to 11 handles a permission result. Ordinal 0 only logs and
                // reports acceptance through onModeChange. Ordinals 1 and 2 log, send an event
                // through fragment.M, report through onModeChange and pass
                // CAMERA_PERMISSION_DECLINED to fragment.K().j. Ordinals above 2 do nothing.
                val state = arg as PermissionState
                val ordinal = state.ordinal
                val onModeChange = second as com.dalratix.docv.capturesdk.feature.scanner.presentation.ui.g
                val fragment: BaseFragment = first as ScannerFragment
                val TAG = fragment.j
                when (ordinal) {
                    1 -> {
                        com.dalratix.docv.capturesdk.common.logger.a.c(TAG, "requestCameraPermissionWithCallback PERMISSION_DENIED")
                        // The denied event carries the message, the current facet, the screen from
                        // third and the extra value from fragment.O(); it is sent before
                        // onModeChange is called, while ordinal 2 calls onModeChange first.
                        fragment.M(
                            "camera_permission_denied",
                            Pair("message", "CAMERA_PERMISSION_DECLINED"),
                            Pair("facet_type", Utils.`getDocSelFacet$capturesdk_productionRelease`()),
                            Pair("screen", third as String),
                            fragment.O()
                        )
                        onModeChange.invoke("camera_popup_declined")
                        val error = DalratixDocVError.CAMERA_PERMISSION_DECLINED
                        fragment.K().j(error)
                        return Unit
                    }
                    0 -> {
                        com.dalratix.docv.capturesdk.common.logger.a.c(TAG, "requestCameraPermissionWithCallback PERMISSION_GRANTED")
                        onModeChange.invoke("camera_popup_accepted")
                    }
                    else -> {
                        val screen = third as String
                        if (ordinal != 2) {
                            return Unit
                        }
                        com.dalratix.docv.capturesdk.common.logger.a.c(TAG, "requestCameraPermissionWithCallback PERMISSION_DO_NOT_ASK_DENIED")
                        onModeChange.invoke("camera_popup_do_not_ask_denied")
                        com.dalratix.docv.capturesdk.common.logger.a.c(TAG, "triggerPermissionDeniedError called")
                        // Unlike ordinal 1, this path sends a generic error event with a
                        // camera_permission type rather than a dedicated denied event name.
                        fragment.M(
                            "error",
                            Pair(
                                "type",
                                "camera_permission"
                            ),
                            Pair("message", "CAMERA_PERMISSION_DECLINED"),
                            Pair(
                                "facet_type",
                                Utils.`getDocSelFacet$capturesdk_productionRelease`()
                            ),
                            Pair("screen", screen),
                            fragment.O()
                        )
                        val error2 = DalratixDocVError.CAMERA_PERMISSION_DECLINED
                        fragment.K().j(error2)
                        return Unit
                    }
                }
                return Unit
            }
        }
    }
}
