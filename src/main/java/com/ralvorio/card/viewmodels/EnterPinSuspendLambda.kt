// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.ralvorio.card.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.card.screens.pininput.Ready
import com.ralvorio.card.screens.pininput.SetPinEvent
import com.ralvorio.card.R
import com.ralvorio.ui.util.style.StyleableText

import config.DispatchKeys

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body for the first PIN entry. It stores the typed digits on the view model and moves
 * the screen to the confirmation prompt, so a later confirmation can compare against
 * viewModel.pin.
 */
class EnterPinSuspendLambda(
    val viewModel: SetPinViewModel,
    val input: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * Only step 0 is valid, because the body never suspends. A resume with any other value throws.
     */
    @JvmField
    var label: Int = 0

    private fun dispatchEnterPin(i: Int, vararg args: Any?): Any? {
        // The remainder of i against a mask built from DispatchKeys.seed() picks the branch, and
        // an unmatched remainder yields null.
        return when (i % (0x4fac69dd xor DispatchKeys.seed())) {
            2 -> {
                // Copies the captured view model and input into a new instance bound to args[1];
                // args[0] is unused.
                val completion = args[1] as Continuation<Any?>?
                EnterPinSuspendLambda(viewModel, input, completion)
            }

            6 -> {
                val result = args[0] as Result<Any?>
                when (label) {
                    0 -> {
                        // A failed start result is rethrown before the pin is stored.
                        result.getOrThrow()
                        viewModel._events.setSingleEvent(SetPinEvent.EnteredPin(input))
                        // The stored pin is what the confirmation step later compares the second
                        // entry against.
                        viewModel.pin = input
                        // Ready state with the confirm title and subtitle asks the user to enter
                        // the same PIN again.
                        viewModel._state.value = Ready(
                            StyleableText.Builder(R.string.confirm_pin_title)
                                .build(),
                            StyleableText.Builder(R.string.confirm_pin_subtitle)
                                .build()
                        )
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            // Creates a copy for the given scope and completion and runs it straight away with a
            // successful Unit result.
            4951 -> {
                val scope = args[0] as CoroutineScope?
                val completion = args[1] as Continuation<*>
                (create(scope, completion) as EnterPinSuspendLambda).invokeSuspend(Result.success(Unit))
            }

            else -> null
        }
    }

    /**
     * All three overrides send their arguments through dispatchEnterPin under fixed keys.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return dispatchEnterPin(
            447670,
            value,
            completion
        ) as Continuation<Unit>
    }

    override fun invoke(
        scope: Any?,
        completion: Any?
    ): Any? {
        return dispatchEnterPin(
            607581,
            scope,
            completion
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatchEnterPin(
            525155,
            result
        )
    }

    /**
     * Public entry to the same routing used by the overrides.
     */
    fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchEnterPin(i, *args)
    }
}
