/*
 * Updates the user's autopay setting as a coroutine body: it builds a settings request from the
 * on/off flag, sends it through the view model's settings repository, and reports the outcome as a
 * single event on the view model. invoke creates a fresh instance and runs invokeSuspend from
 * label 0. If the repository call suspends, the same instance is resumed later with the result at
 * label 1. Success emits navigation to the confirmation screen, and failure emits an error modal
 * event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.ralvorio.card.screens.autopay.upsell.newterms

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.card.screens.autopay.confirmation.newterms.states.AutopaySelection
import com.ralvorio.card.screens.autopay.confirmation.newterms.states.NewTermsAutopayConfirmationEntrySource
import com.ralvorio.card.screens.autopay.manage.newterms.events.NewTermsManageAutopayEvent
import com.ralvorio.core.Try
import com.ralvorio.data.card.models.CardTermsOfService
import com.ralvorio.data.card.models.NullableUserSettingsV2
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Captures the requested on/off value and the owning view model, which are both read when building
 * the request and the resulting event.
 */
class `NewTermsManageAutopayViewModel$updateAutopaySettings$1`(
    @JvmField val `$isAutopayTurnedOn`: Boolean,
    @JvmField val `this$0`: NewTermsManageAutopayViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 and becomes 1 before the repository call starts, so a resume lands in the second
     * branch; any other value throws.
     */
    @JvmField
    var label: Int = 0

    /**
     * Builds a new instance with the same captured values so that each run keeps its own label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return `NewTermsManageAutopayViewModel$updateAutopaySettings$1`(`$isAutopayTurnedOn`, `this$0`, completion as Continuation<Any?>)
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Casts the arguments to scope and continuation, then starts the state machine with a
        // successful Unit result.
        return (create(obj as CoroutineScope, obj2 as Continuation<*>) as `NewTermsManageAutopayViewModel$updateAutopaySettings$1`).invokeSuspend(Result.success(Unit))
    }

    // label 0: send the settings update; label 1: resumed with the repository's result
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any?
        val coroutineSuspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state == 0) {
            // Rethrows a failure delivered at first start, before any request is built.
            result.throwOnFailure()
            val listOf = listOf(CardTermsOfService.UnifiedAutoPay)
            // Both settings fields receive the same flag value.
            val nullableUserSettingsV2 = NullableUserSettingsV2(`$isAutopayTurnedOn`, `$isAutopayTurnedOn`)
            // The terms list is sent only when turning autopay on; false yields a request with a
            // null list and settings of false, false.
            val list = if (!`$isAutopayTurnedOn`) {
                null
            } else {
                listOf
            }
            val updateCardUserSettingsRequestV2 = UpdateCardUserSettingsRequestV2(list, nullableUserSettingsV2)
            val settingsRepo: SettingsRepository = `this$0`.settingsRepo
            this.label = 1
            // Resumes this coroutine with the repository's result if the call suspends
            outcome = (suspend { settingsRepo.updateSettingsV2(updateCardUserSettingsRequestV2) }).startCoroutineUninterceptedOrReturn(this)
            if (outcome === coroutineSuspended) {
                return coroutineSuspended
            }
        } else if (state == 1) {
            // A failed resume throws here, so neither event is emitted.
            result.throwOnFailure()
            outcome = result.getOrNull()
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The repository result is a Try; any subtype other than Success or Failure throws.
        val tryResult = outcome as Try<*>
        if (tryResult is Try.Success) {
            val selection: AutopaySelection = NewTermsManageAutopayViewModel.toAutopaySelection(`this$0`, `$isAutopayTurnedOn`)
            val model = `this$0`
            val source: NewTermsAutopayConfirmationEntrySource = NewTermsManageAutopayViewModel.toAutopayConfirmationEntrySource(model, model.entrySource)
            (`this$0`._event).setSingleEvent(NewTermsManageAutopayEvent.GoToConfirmationScreen(selection, source))
        } else if (tryResult is Try.Failure) {
            (`this$0`._event).setSingleEvent(NewTermsManageAutopayEvent.ShowErrorModal)
        } else {
            throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
