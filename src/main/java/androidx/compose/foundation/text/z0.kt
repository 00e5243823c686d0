/*
 * Implements two three-argument callbacks that take a Composer, selected by b. Mode 0 returns p1,
 * a Modifier, extended with a remembered draw block when four checks pass; these are the Boolean
 * in l0.t's a.value, the field state's b(), T.c on the selection, and a set brush. Otherwise mode
 * 0 returns the bare Modifier. Along the way it builds a y0 effect block and passes it, with the
 * text and the selection, to c.i. The other mode emits a box padded by p1 and calls Q6.d with two
 * strings and one format argument chosen by index.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.Q6
import unnamed.KeyHashUpdater

/**
 * Mode 0 reads c_2 as the o brush, d_2 as field state j0, e as a TextFieldValue and f_2 as a q.
 * The other mode reads c_2 and d_2 as Strings, e as an array and f_2 as a state whose k() gives
 * the index.
 */
class z0(
    @JvmField val c_2: Any?,
    @JvmField val d_2: Any?,
    @JvmField val e: Any?,
    @JvmField val f_2: Any?,
    @JvmField val b: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (b) {
            // Modifier that draws only while the window is focused, the field state allows it,
            // the selection is collapsed and the brush is set.
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                // Each d0 call in this branch is matched by one r(false): the outer one at the
                // end, and one in whichever inner path runs.
                composerImpl.d0(-84507373)
                val localFlag = composerImpl.j(androidx.compose.ui.platform.l0.w) as Boolean
                // A new l is built from the local flag and handed to o0 only when g reports a
                // change or P returns Composer.Empty; otherwise the instance from P is reused.
                val flagChanged = composerImpl.g(localFlag)
                var remembered = composerImpl.P()
                val empty = androidx.compose.runtime.Composer.Empty
                if (flagChanged || remembered == empty) {
                    remembered = androidx.compose.foundation.text.input.internal.l(localFlag)
                    composerImpl.o0(remembered)
                }
                val inputState = remembered as androidx.compose.foundation.text.input.internal.l
                val brush = c_2 as androidx.compose.ui.graphics.o
                // A solid brush holding 16 counts as unset
                val brushSet = !(brush is androidx.compose.ui.graphics.Q && brush.a == 16L)
                val result: Modifier
                // The four checks are joined with &&, so later ones are not evaluated once one
                // fails. In that case the else path returns the plain Modifier object without any
                // draw block.
                if (((composerImpl.j(androidx.compose.ui.platform.l0.t) as androidx.compose.ui.platform.U0)
                        as androidx.compose.ui.platform.y0).a.value as Boolean &&
                    (d_2 as j0).b() &&
                    androidx.compose.ui.text.T.c((e as androidx.compose.ui.text.input.TextFieldValue).b) &&
                    brushSet
                ) {
                    val fieldState = d_2 as j0
                    val value = e as androidx.compose.ui.text.input.TextFieldValue
                    composerImpl.d0(-707487962)
                    val selection = androidx.compose.ui.text.T(value.b)
                    val stateChanged = composerImpl.h(inputState)
                    var effect = composerImpl.P()
                    // Rebuilt only when inputState changed or nothing was stored, so c.i receives
                    // the same y0 across passes while inputState is unchanged.
                    if (stateChanged || effect == empty) {
                        effect = y0(inputState)
                        composerImpl.o0(effect)
                    }
                    androidx.compose.runtime.c.i(
                        value.a,
                        selection,
                        effect as suspend (kotlinx.coroutines.CoroutineScope) -> Unit,
                        composerImpl,
                    )
                    // Non-short-circuit or makes every h and f check run on each pass in a fixed
                    // order: inputState, f_2, value, fieldState, then brush. With || the later
                    // checks would be skipped once one returned true.
                    val drawInputsChanged =
                        composerImpl.h(inputState) or
                            composerImpl.h(f_2 as androidx.compose.ui.text.input.q) or
                            composerImpl.f(value) or
                            composerImpl.h(fieldState)
                    val anyChanged = composerImpl.f(brush) or drawInputsChanged
                    var drawBlock = composerImpl.P()
                    // The draw block is built from all five inputs, so any change among them
                    // produces a new one.
                    if (anyChanged || drawBlock == empty) {
                        val newBlock =
                            androidx.compose.foundation.gestures.s0(
                                inputState,
                                f_2 as androidx.compose.ui.text.input.q,
                                e as androidx.compose.ui.text.input.TextFieldValue,
                                fieldState,
                                c_2 as androidx.compose.ui.graphics.o,
                                1,
                            )
                        composerImpl.o0(newBlock)
                        drawBlock = newBlock
                    }
                    @Suppress("UNCHECKED_CAST")
                    result = androidx.compose.ui.draw.f.f(
                        modifier,
                        drawBlock as (Any?) -> Unit,
                    )
                    composerImpl.r(false)
                } else {
                    composerImpl.d0(-705473241)
                    composerImpl.r(false)
                    result = androidx.compose.ui.Modifier
                }
                composerImpl.r(false)
                return result
            }

            // Padded box showing the string picked by the index in [f_2] from [e].
            else -> {
                val padding = p1 as androidx.compose.foundation.layout.r0
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 of changed are both clear, the padding is checked with f,
                // adding 4 if f returns true and 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.ComposerImpl).f(padding)) 4 else 2
                }
                // E.g. p3 = 16: f(padding) false gives 18, and 18 and 0x13 is 18, so shouldRun is
                // false. p3 = 17 gives 19, and 19 and 0x13 is 19, so shouldRun is true. U decides
                // the path, and X runs when U returns false.
                val shouldRun = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                if (composerImpl.U(forceFlag, shouldRun)) {
                    val boxModifier =
                        androidx.compose.foundation.layout.d.z(androidx.compose.ui.Modifier, padding)
                    val measurePolicy =
                        androidx.compose.foundation.layout.p.d(androidx.compose.ui.Alignment.TopStart, false)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materializedModifier =
                        androidx.compose.ui.a.c(composerImpl, boxModifier)
                    val nodeFactory = androidx.compose.ui.node.j.b
                    composerImpl.h0()
                    // k with the node factory runs only when S is true; otherwise r0 runs.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.r0()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.j.g)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.j.f)
                    val keyHashSetter = androidx.compose.ui.node.j.j
                    // The key hash is passed on when S is true or P returns a value different from
                    // the current hash.
                    if (composerImpl.S ||
                        composerImpl.P() != keyHash
                    ) {
                        KeyHashUpdater.updateKeyHash(
                            keyHash,
                            composerImpl,
                            keyHash,
                            keyHashSetter,
                        )
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materializedModifier, androidx.compose.ui.node.j.d)
                    // The index from k() picks one element of e as the only format argument; an
                    // index outside e throws ArrayIndexOutOfBoundsException.
                    val index = ((f_2 as androidx.compose.runtime.f0) as androidx.compose.runtime.n0).k()
                    val formatArgs = arrayOf<Any?>((e as Array<*>)[index])
                    Q6.d(
                        c_2 as String,
                        d_2 as String,
                        composerImpl,
                        formatArgs,
                    )
                    // r(true) runs only on the path that called h0.
                    composerImpl.r(true)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
        }
    }
}
