/*
 * Bundles many small one-argument functions into one class. The tag b, chosen at construction,
 * picks the branch that invoke runs, and c and d_2 hold the two captured values, which that branch
 * casts to the types it needs. Registration branches change state on a shared owner and return a U
 * built with a new tag and the same pair. The other branches act on the argument: they place
 * children in a layout scope, draw, forward scroll deltas, build grid constraint lists, report
 * text changes or add semantics actions. A tag paired with captures of the wrong types fails with
 * ClassCastException at the first cast.
 */
package androidx.compose.animation.core

import android.view.View
import androidx.compose.foundation.gestures.S1
import androidx.compose.foundation.gestures.i1
import androidx.compose.foundation.gestures.l1
import androidx.compose.material.G1
import androidx.compose.material.U1
import androidx.compose.material.V1
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class T(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d_2: Any?
    ) : (Any?) -> Any? {
    /**
     * Branches 0 to 4, 7, 8, 11, 15, 18 and 23 ignore the argument; for the rest it is the scope,
     * delta, index, match or semantics receiver being handled. Any tag above 28 falls through to
     * the bottom-sheet branch.
     */
    override fun invoke(value: Any?): Any? {
        when (b) {
            0 -> {
                val owner = c as Q
                val entry = d_2 as M
                // Calls b on owner.a with the entry and only then sets owner.b to true; U tag 0
                // keeps the same owner and entry.
                owner.a.b(entry)
                owner.b.setValue(true)
                return U(0, owner, entry)
            }
            1 -> {
                val transition = d_2 as Transition<Any?>
                (c as kotlinx.coroutines.CoroutineScope).launch(start = kotlinx.coroutines.F.UNDISPATCHED, block = A0(transition, null))
                return B0()
            }
            2 -> {
                val transition = c as Transition<Any?>
                val child = d_2 as Transition<Any?>
                // Branches 2 and 4 append the child or the animation to the transition's j or i
                // list before returning U tags 1 and 3; branch 3 appends nothing and only wraps
                // the pair in U tag 2.
                transition.j.add(child)
                return U(1, transition, child)
            }
            3 -> {
                return U(2, c as Transition<Any?>, d_2 as v0)
            }
            4 -> {
                val transition = c as Transition<Any?>
                val animation = d_2 as y0
                transition.i.add(animation)
                return U(3, transition, animation)
            }
            5 -> {
                val scope = value as androidx.compose.ui.node.K
                // Both drawing branches call b on the scope before d.w, passing c itself here and
                // D's e in the next branch, with d_2 and the same fixed trailing arguments.
                scope.b()
                androidx.compose.ui.graphics.drawscope.d.w(scope, c as androidx.compose.ui.graphics.h,
                    d_2 as androidx.compose.ui.graphics.Q, 0.0f, null, 60)
                return Unit
            }
            6 -> {
                val scope = value as androidx.compose.ui.node.K
                scope.b()
                androidx.compose.ui.graphics.drawscope.d.w(scope, (c as androidx.compose.ui.graphics.D).e,
                    d_2 as androidx.compose.ui.graphics.Q, 0.0f, null, 60)
                return Unit
            }
            7 -> {
                (c as androidx.compose.foundation.interaction.m).b(d_2 as androidx.compose.foundation.interaction.k)
                return Unit
            }
            8 -> {
                ((c as com.optimizely.ab.android.datafile_handler.e).b_3 as androidx.compose.runtime.collection.b)
                    .k(d_2 as androidx.compose.foundation.gestures.f)
                return Unit
            }
            9 -> {
                val delta = (value as androidx.compose.foundation.gestures.w).a
                val node = d_2 as androidx.compose.foundation.gestures.c0
                // The factor passed to a.i is -1 when the node's F_2 is set and 1 otherwise; only
                // the axis component of the result reaches n.a.
                val offset = androidx.compose.ui.geometry.a.i(delta, if (node.F_2) -1.0f else 1.0f)
                // Take the component of the packed offset that lies on the scroll axis.
                val axisValue = Float.fromBits((if (node.B_2 == androidx.compose.foundation.gestures.B0.Vertical)
                    offset and 0xffffffffL else offset shr 32).toInt())
                (c as androidx.compose.foundation.gestures.n).a(axisValue)
                return Unit
            }
            10 -> {
                val delta = (value as androidx.compose.foundation.gestures.w).a
                // When l1's d is Horizontal the delta goes through a.a with 1 as its second
                // argument, otherwise with 2, and the result goes to i1.a with a first argument of
                // 1.
                val offset = if ((d_2 as l1).d == androidx.compose.foundation.gestures.B0.Horizontal)
                    androidx.compose.ui.geometry.a.a(0.0f, 1, delta)
                else
                    androidx.compose.ui.geometry.a.a(0.0f, 2, delta)
                (c as i1).a(1, offset)
                return Unit
            }
            11 -> {
                val state = c as S1
                val pending = state.e
                // The pending amount is read and e is reset to zero before the callback runs, so a
                // read of e from inside the callback, or a later run of this branch, finds zero
                // rather than the amount already delivered.
                state.e = 0.0f
                (d_2 as (Any?) -> Any?).invoke(pending)
                return Unit
            }
            12 -> {
                val scope = value as androidx.compose.ui.layout.f0
                val node = c as androidx.compose.foundation.layout.o0
                val placeable = d_2 as androidx.compose.ui.layout.g0
                // Branches 12 and 14 share one shape: a set flag (r here, t in branch 14) places
                // through f0.k, otherwise through scope.f with a trailing 0; both convert p and q
                // with scope.W first.
                if (node.r) {
                    androidx.compose.ui.layout.f0.k(scope, placeable, scope.W(node.p), scope.W(node.q))
                } else {
                    scope.f(placeable, scope.W(node.p), scope.W(node.q), 0.0f)
                }
                return Unit
            }
            13 -> {
                val scope = value as androidx.compose.ui.layout.f0
                val node = c as androidx.compose.foundation.layout.p0
                // The position is a packed long with the first coordinate in the high 32 bits and
                // the second in the low 32, so 0x0000000500000003 places at 5, 3; q picks f0.l
                // over f0.q.
                val position = (node.p.invoke(scope) as androidx.compose.ui.unit.j).a
                val placeable = d_2 as androidx.compose.ui.layout.g0
                if (node.q) {
                    androidx.compose.ui.layout.f0.l(scope, placeable,
                        (position shr 32).toInt(), (position and 0xffffffffL).toInt())
                } else {
                    androidx.compose.ui.layout.f0.q(scope, placeable,
                        (position shr 32).toInt(), (position and 0xffffffffL).toInt(), null, 12)
                }
                return Unit
            }
            14 -> {
                val scope = value as androidx.compose.ui.layout.f0
                val node = c as androidx.compose.foundation.layout.q0
                val placeable = d_2 as androidx.compose.ui.layout.g0
                if (node.t) {
                    androidx.compose.ui.layout.f0.k(scope, placeable, scope.W(node.p), scope.W(node.q))
                } else {
                    scope.f(placeable, scope.W(node.p), scope.W(node.q), 0.0f)
                }
                return Unit
            }
            15 -> {
                val insets = c as androidx.compose.foundation.layout.J0
                val view = d_2 as View
                // u counts callers. Only the call that finds u at zero sets up the listener, and
                // it requests insets at once only if the view is already attached. Every call, the
                // first included, raises the count before returning U tag 4.
                if (insets.u == 0) {
                    val listener = insets.v
                    androidx.core.view.I.m(view, listener)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    androidx.core.view.S.p(view, listener)
                }
                insets.u++
                return U(4, insets, view)
            }
            16 -> {
                val line = (c as androidx.compose.foundation.lazy.grid.v).b(value as Int)
                val spans = line.d as List<*>
                val table = ArrayList<Any?>(spans.size)
                val size = spans.size
                // Builds one (item index, constraints) pair per span in the line, numbering from
                // c_2 and passing a running start lane to l.e; spans [2, 1] with c_2 of 10 give
                // (10, e(0, 2)) and (11, e(2, 1)).
                var outIndex = line.c_2
                var span = 0
                var currentLane = 0
                while (currentLane < size) {
                    val currentSpan = (spans[currentLane] as androidx.compose.foundation.lazy.grid.b).a.toInt()
                    val constraints = (d_2 as androidx.compose.foundation.lazy.grid.l).e(span, currentSpan)
                    table.add(Pair(outIndex, androidx.compose.ui.unit.a(constraints)))
                    outIndex++
                    span += currentSpan
                    currentLane++
                }
                return table
            }
            17 -> {
                val index = value as Int
                val measured = c as androidx.compose.foundation.lazy.grid.l
                val config = measured.f as androidx.compose.foundation.lazy.grid.v
                // The span from v.e goes to l.e with a start of 0, and that span and the resulting
                // constraints go to k.V0 together with k.f.
                val spanSize = config.e(index)
                val constraints = measured.e(0, spanSize)
                val provider = d_2 as androidx.compose.foundation.lazy.grid.k
                return provider.V0(index, 0, spanSize, provider.f, constraints)
            }
            18 -> {
                val holder = c as androidx.compose.foundation.lazy.layout.Y
                holder.d.i(d_2)
                return U(5, holder, d_2)
            }
            19 -> {
                return androidx.compose.foundation.lazy.layout.Y(c as androidx.compose.runtime.saveable.f,
                    value as Map<*, *>, d_2 as androidx.compose.runtime.saveable.d)
            }
            20 -> {
                val scope = value as androidx.compose.ui.layout.f0
                val placer = androidx.compose.foundation.pager.u(0, d_2 as ArrayList<*>)
                // The scope flag is set only while the pager placer runs and is cleared right
                // after it returns.
                scope.b = true
                placer.invoke(scope)
                scope.b = false
                (c as androidx.compose.runtime.MutableState<Any?>).getValue()
                return Unit
            }
            21 -> {
                val newValue = value as androidx.compose.ui.text.input.TextFieldValue
                // The callback fires only when the new TextFieldValue differs by equals from the
                // captured one, so delivering the same value again reports nothing.
                if ((c as androidx.compose.ui.text.input.TextFieldValue?) != newValue) {
                    (d_2 as (Any?) -> Any?).invoke(newValue)
                }
                return Unit
            }
            22 -> {
                val scope = value as androidx.compose.ui.layout.f0
                val measureResult = (d_2 as androidx.compose.foundation.text.m0).a_3
                val placements = androidx.compose.foundation.text.f0.l(c as List<*>, measureResult)
                // A null result from f0.l places nothing; within each pair, a null position lambda
                // places the child at offset 0, and otherwise the lambda is evaluated at placement
                // time.
                if (placements != null) {
                    val size = placements.size
                    for (i in 0 until size) {
                        val pair = placements[i] as Pair<*, *>
                        val placeable = pair.first as androidx.compose.ui.layout.g0
                        val position = pair.second as (() -> Any?)?
                        androidx.compose.ui.layout.f0.h(scope, placeable,
                            if (position != null) (position.invoke() as androidx.compose.ui.unit.j).a else 0L)
                    }
                }
                return Unit
            }
            23 -> {
                return U(6, c as androidx.compose.runtime.MutableState<Any?>, d_2 as androidx.compose.foundation.interaction.l)
            }
            24 -> {
                val scope = value as androidx.compose.ui.graphics.L
                val state = c as androidx.compose.foundation.text.S0
                val text = state.b
                val layoutState = state.a
                val layoutResult = layoutState.getValue() as androidx.compose.ui.text.P?
                val layoutText = layoutResult?.a_3?.a_3
                var selectionPath: androidx.compose.ui.graphics.h? = null
                // The highlight is built only when the layout result's text equals the current
                // text, so a layout left over from older text never supplies the selection
                // geometry.
                if (text == layoutText) {
                    val textLayoutResult = layoutState.getValue() as androidx.compose.ui.text.P?
                    if (textLayoutResult != null) {
                        val clampedSelection = androidx.compose.foundation.text.S0.c(
                            d_2 as androidx.compose.ui.text.f, textLayoutResult)
                        if (clampedSelection != null) {
                            val selectionStart = clampedSelection.b
                            val selectionEnd = clampedSelection.c
                            selectionPath = textLayoutResult.i(selectionStart, selectionEnd)
                            val startOffset = textLayoutResult.b(selectionStart)
                            // The end offset is taken at the last character inside the selection,
                            // one before its exclusive end.
                            val lastIndex = selectionEnd - 1
                            val endOffset = textLayoutResult.b(lastIndex)
                            val paragraphs = textLayoutResult.b
                            // When both ends sit in the same paragraph, the smaller a of the two
                            // offsets is used, otherwise 0. With a values of 40 and 12, the path
                            // moves by -12 along that axis and by minus the start's b along the
                            // other.
                            val directionAdjustment = if (paragraphs.d(selectionStart) == paragraphs.d(lastIndex))
                                minOf(endOffset.a, startOffset.a)
                            else
                                0.0f
                            // Packs both coordinates into one offset and flips their signs.
                            selectionPath.j(((directionAdjustment.toRawBits().toLong() shl 32)
                                    or (startOffset.b.toRawBits().toLong() and 0xffffffffL)) xor -0x7fffffff80000000L)
                        }
                    }
                }
                val highlight = if (selectionPath != null) androidx.compose.foundation.text.R0(selectionPath) else null
                // Nothing is applied unless a selection path was built; then the highlight goes to
                // the scope through n, and d is called with true.
                if (highlight != null) {
                    scope.n(highlight)
                    scope.d(true)
                }
                return Unit
            }
            25 -> {
                val scope = value as androidx.compose.ui.layout.f0
                // Children with fixed positions are placed first, then children whose position
                // lambda is evaluated now, at offset 0 when the lambda is null; either list may be
                // null and is then skipped.
                val placed = c as ArrayList<*>?
                if (placed != null) {
                    val size = placed.size
                    for (i in 0 until size) {
                        val pair = placed[i] as Pair<*, *>
                        androidx.compose.ui.layout.f0.h(scope, pair.first as androidx.compose.ui.layout.g0,
                            (pair.second as androidx.compose.ui.unit.j).a)
                    }
                }
                val deferred = d_2 as ArrayList<*>?
                if (deferred != null) {
                    val size = deferred.size
                    for (i in 0 until size) {
                        val process = deferred[i] as Pair<*, *>
                        val placeable = process.first as androidx.compose.ui.layout.g0
                        val position = process.second as (() -> Any?)?
                        androidx.compose.ui.layout.f0.h(scope, placeable,
                            if (position != null) (position.invoke() as androidx.compose.ui.unit.j).a else 0L)
                    }
                }
                return Unit
            }
            26 -> {
                val match = value as MatchResult
                val first = c as Ref.IntRef
                // -1 marks that no match has been seen yet, so only the first match's start is
                // stored, while every match overwrites the end. Matches over 2..4 and 8..9 leave 2
                // and 10.
                if (first.element == -1) {
                    first.element = match.range.first
                }
                (d_2 as Ref.IntRef).element = match.range.last + 1
                // The empty string turns each match into nothing when this function serves as a
                // replacement transform.
                return ""
            }
            27 -> {
                val removeHandler = value as androidx.compose.foundation.text.contextmenu.data.g
                (c as () -> Any?).invoke()
                val shouldClose = d_2 as androidx.compose.foundation.text.selection.i0?
                if (if (shouldClose != null) (shouldClose.invoke() as Boolean) else true) {
                    removeHandler.close()
                }
                return Unit
            }
            28 -> {
                val semantics = value as androidx.compose.ui.semantics.l
                val drawer = c as androidx.compose.material.o0
                // Actions are added only when the map from a_3.e() holds more than one entry: a
                // Collapsed value gets W tag 0 under k.s, and any other value gets W tag 1 under
                // k.t.
                if ((drawer.a_3.e().a as Map<*, *>).size > 1) {
                    val collapsed = drawer.a_3.g.getValue() == androidx.compose.material.p0.Collapsed
                    val coroutineScope = d_2 as kotlinx.coroutines.CoroutineScope
                    if (collapsed) {
                        val action = androidx.compose.material.W(drawer, coroutineScope, 0)
                        semantics.f(androidx.compose.ui.semantics.k.s, androidx.compose.ui.semantics.a(null, action))
                    } else {
                        val action = androidx.compose.material.W(drawer, coroutineScope, 1)
                        semantics.f(androidx.compose.ui.semantics.k.t, androidx.compose.ui.semantics.a(null, action))
                    }
                }
                return Unit
            }
            else -> {
                val semantics = value as androidx.compose.ui.semantics.l
                val sheet = c as U1
                val sheetState = sheet.b
                // Nothing is added while the sheet is Hidden. Otherwise G1 tag 3 always goes
                // through x.b, HalfExpanded adds G1 tag 0 under k.s, and any other visible value
                // adds G1 tag 1 under k.t only if HalfExpanded is a key in the map from e().
                if (sheetState.g.getValue() != V1.Hidden) {
                    val coroutineScope = d_2 as kotlinx.coroutines.CoroutineScope
                    androidx.compose.ui.semantics.x.b(semantics, G1(sheet, coroutineScope, 3))
                    val current = sheetState.g.getValue()
                    if (current == V1.HalfExpanded) {
                        val action = G1(sheet, coroutineScope, 0)
                        semantics.f(androidx.compose.ui.semantics.k.s, androidx.compose.ui.semantics.a(null, action))
                    } else if ((sheetState.e().a as Map<*, *>).containsKey(V1.HalfExpanded)) {
                        val action = G1(sheet, coroutineScope, 1)
                        semantics.f(androidx.compose.ui.semantics.k.t, androidx.compose.ui.semantics.a(null, action))
                    }
                }
                return Unit
            }
        }
    }
}
