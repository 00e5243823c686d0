/*
 * Runs the close-account check as a suspendable state machine. It first asks the view model for
 * the express enrollment state. Unless the account type and that state mark an express or card
 * account, it then asks whether tip funds are pending. Every path that finishes posts exactly one
 * single event on the view model's event stream.
 */
package com.landemex.features.settings.closeaccount.confirmation

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.landemex.features.settings.closeaccount.usecase.RalvorioExpressEnrollmentState
import com.landemex.features.settings.closeaccount.usecase.TipBalance

import kotlin.NoWhenBranchMatchedException
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

class CloseAccountVariantCoroutine(private val viewModel: CloseAccountConfirmationViewModel, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the first step, 1 while awaiting the enrollment state and 2 while awaiting the tip
     * balance; any other value fails on resume.
     */
    var label = 0

    /**
     * Each launch gets a new instance, so label starts at 0 instead of reusing a finished run's
     * step.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CloseAccountVariantCoroutine(viewModel, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as CloseAccountVariantCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? = runCloseAccountVariant(result)

    private fun runCloseAccountVariant(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var outcome: Any?
        when (label) {
            0 -> {
                // Rethrows a failure handed in at start, before any request is made.
                result.getOrThrow()
                label = 1
                outcome = viewModel.getRalvorioExpressEnrollmentState(this)
                if (outcome === coroutineSuspended) return coroutineSuspended
            }
            // On resume, the result holds whatever the suspended call produced; getOrThrow
            // rethrows its failure instead of casting it.
            1, 2 -> outcome = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Label 1: enrollment state is known; label 2: tip balance is known.
        if (label == 1) {
            val ralvorioExpressEnrollmentState = outcome as RalvorioExpressEnrollmentState
            val accountType = viewModel.homeStateSharedPrefs.getRalvorioAccountType()
            // Express or card accounts end the run here with their configured message, and the tip
            // balance is never queried.
            if (viewModel.isExpressOrCardAccount(accountType, ralvorioExpressEnrollmentState)) {
                viewModel._event.setSingleEvent(
                    CloseConfirmationEvent.ExpressOrCardAccountActive(
                        viewModel.closeAccountConfigVars.closeAccountExpressOrCardActive
                    )
                )
                return Unit
            }
            // Set before the call, so that a suspended tip lookup resumes through the 1, 2 branch
            // and skips the enrollment block.
            label = 2
            outcome = viewModel.hasTipBalanceUseCase.invoke(this)
            if (outcome === coroutineSuspended) return coroutineSuspended
        }
        val tipBalance = outcome as TipBalance
        // HasPending and HasNoPending are matched by identity, while Error carries the exception
        // forwarded in ShowError.
        val event = when (tipBalance) {
            TipBalance.HasPending -> CloseConfirmationEvent.HasPendingTipBalance(
                viewModel.closeAccountConfigVars.closeAccountTipJarsPendingFunds
            )
            TipBalance.HasNoPending -> CloseConfirmationEvent.CloseAccount
            is TipBalance.Error -> CloseConfirmationEvent.ShowError(tipBalance.error)
            else -> throw NoWhenBranchMatchedException()
        }
        viewModel._event.setSingleEvent(event)
        return Unit
    }
}
