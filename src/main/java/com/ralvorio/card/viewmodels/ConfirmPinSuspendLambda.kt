// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.ralvorio.card.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.card.screens.pininput.CardPinInputState
import com.ralvorio.card.screens.pininput.SetPinEvent
import com.ralvorio.card.utils.TrackingUtil
import com.ralvorio.card.R
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.style.StyleableText

import config.DispatchKeys

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that checks a second PIN entry against the one held in viewModel.pin. viewModel
 * and input are captured, so every copy made by create works on the same view model and the same
 * typed digits.
 */
class ConfirmPinSuspendLambda(
    val viewModel: SetPinViewModel,
    val input: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * Resume step: 0 means the body has not run yet and 1 means it is waiting on
     * submitMatchingInput. Any other value makes the resume branch throw.
     */
    @JvmField
    var label: Int = 0

    private fun dispatchConfirmPin(i: Int, vararg args: Any?): Any? {
        // The branch is picked by the remainder of i against a mask mixed with
        // DispatchKeys.seed(), so a caller's key reaches a branch only through that remainder. A
        // remainder that matches no branch returns null.
        return when (i % (0x4fac69dd xor DispatchKeys.seed())) {
            2 -> {
                // Builds a fresh instance with the same captured values, tied to the given
                // completion; args[0] is not used.
                val completion = args[1] as Continuation<Any?>?
                ConfirmPinSuspendLambda(viewModel, input, completion)
            }

            6 -> {
                val result = args[0] as Result<Any?>
                when (label) {
                    0 -> {
                        // Rethrows a failure the coroutine was started with before any event or
                        // state change happens.
                        result.getOrThrow()
                        // Sent before the comparison, so listeners see the confirmed input on both
                        // the match and the mismatch path.
                        viewModel._events.setSingleEvent(SetPinEvent.ConfirmedPin(input))
                        if (viewModel.pin == input) {
                            // Pins match, submit the pin
                            label = 1
                            // label is set to 1 first, so a later resume lands in the step-1
                            // branch. If the submit suspends, returning the marker makes the
                            // caller wait; otherwise control falls through to Unit.
                            if (SetPinViewModel.submitMatchingInput(viewModel, input, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            // Display error, i.e., "Pins do not match."
                            viewModel.let {
                                val pinSet = SetPinViewModel.isPinSet(it)
                                it.tracker.manager.trackScreen(
                                    "Examplepay Card ATM PIN Failed Page",
                                    TrackingUtil.getPinScreenContextMap(pinSet)
                                )
                                it._events.setSingleEvent(
                                    SetPinEvent.PinsDidNotMatchError(it.dto.isResetPin)
                                )
                                // Clearing the stored pin makes the next entry count as a first
                                // entry rather than another confirmation.
                                it.pin = null
                                // The error state carries the mismatch message plus the initial
                                // state for the reset flag, which sends the screen back to its
                                // starting step.
                                it._state.value = CardPinInputState.error(
                                    StyleableText.Builder(R.string.set_pin_non_matching_input_error)
                                        .build(),
                                    SetPinViewModel.getInitialState(it, it.dto.isResetPin)
                                )
                            }
                        }
                    }

                    // Reached when submitMatchingInput suspended and later resumed; only a failure
                    // from it is surfaced here.
                    1 -> {
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            // Start path: makes a fresh copy for the scope and completion, then runs it at once
            // with a successful Unit result.
            4951 -> {
                val scope = args[0] as CoroutineScope?
                val completion = args[1] as Continuation<*>
                (create(scope, completion) as ConfirmPinSuspendLambda).invokeSuspend(Result.success(Unit))
            }

            else -> null
        }
    }

    /**
     * create, invoke and invokeSuspend each forward to dispatchConfirmPin with a fixed key and
     * cast or pass on whatever that branch returns.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return dispatchConfirmPin(
            843684,
            value,
            completion
        ) as Continuation<Unit>
    }

    override fun invoke(
        scope: Any?,
        completion: Any?
    ): Any? {
        return dispatchConfirmPin(
            616190,
            scope,
            completion
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatchConfirmPin(
            482110,
            result
        )
    }

    /**
     * Gives other code the same key-based routing as the overrides.
     */
    fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchConfirmPin(i, *args)
    }
}
