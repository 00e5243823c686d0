/*
 * Runs the banked EWA onboarding flow as a FlowStepInterface and turns each step, loading change
 * and finish into a single-shot event on events, which the UI reads through exposedEvents. Steps
 * come from three controllers in a fixed order: explainer, KYC, then account creation. restart and
 * markStepComplete emit only show and dismiss loading events. After KYC, onKycCompleted removes
 * the explainer, checks whether transfers are blocked by domicile, and then either advances the
 * flow or finishes with GoodToGo.
 */
package com.ralvorio.cashout.bankewa.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.bankewa.onboarding.controller.BEWAOnboardingSteps
import com.ralvorio.cashout.bankewa.onboarding.controller.steps.AccountCreationStepController
import com.ralvorio.cashout.bankewa.onboarding.controller.steps.ExplainerStepController
import com.ralvorio.cashout.bankewa.onboarding.controller.steps.KYCStepController
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.stepcontroller.FlowStepController
import com.ralvorio.stepcontroller.FlowStepInterface
import com.ralvorio.stepcontroller.Step
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

class BankedEWAOnboardingViewModel(
    private val homeRepository: HomeRepository,
    internal val cashOutSharedPrefs: CashOutSharedPrefs,
    private val isTransferBlockedByDomicileUseCase: IsTransferBlockedByDomicileUseCase,
) : ViewModel(), FlowStepInterface {

    internal val events = MutableLiveData<SingleEvent<BankedEWAOnboardingEvent>>()

    val exposedEvents: LiveData<SingleEvent<BankedEWAOnboardingEvent>> = events

    /**
     * Index into steps, backing position; 0 is the explainer step.
     */
    private var currentStep: Int = 0

    var depositPending: Boolean = false

    var toAccount: Boolean = false

    init {
        // The property initializers above run before this block, so events already exists when the
        // flow starts here and emits its first events.
        onLaunch(viewModelScope)
    }

    override var position: Int
        get() = currentStep
        set(position) {
            currentStep = position
        }

    override val steps: List<FlowStepController<*>>
        get() {
        // Each read builds new controller instances; code that indexes steps relies on this fixed
        // order.
        return listOf(
            ExplainerStepController(cashOutSharedPrefs),
            KYCStepController(cashOutSharedPrefs),
            AccountCreationStepController(homeRepository, cashOutSharedPrefs)
        )
        }

    override fun finishFlow() {
        // The shared-prefs flag picks the result: when it is set, the pending-deposit result is
        // sent instead of the plain account-created one.
        val result = if (cashOutSharedPrefs.wasBewaDepositAccountAtExplainer) {
            BankedEWAOnboardingResult.DepositAccountCreatedForPendingDDtoDDA
        } else {
            BankedEWAOnboardingResult.DepositAccountCreated
        }
        events.setSingleEventValue(
            BankedEWAOnboardingEvent.FinishOnboarding(result)
        )
    }

    override fun showStep(step: Step) {
        when (step) {
            is BEWAOnboardingSteps.Explainer -> {
                events.setSingleEventValue(
                    BankedEWAOnboardingEvent.ShowBankedEWAExplainer(step.fragment, step.id)
                )
            }
            is BEWAOnboardingSteps.KYC -> {
                events.setSingleEventValue(
                    BankedEWAOnboardingEvent.StartKYC(step.intentKey, step.id)
                )
            }
            is BEWAOnboardingSteps.AccountCreation -> {
                events.setSingleEventValue(
                    BankedEWAOnboardingEvent.CreateDepositAccount(step.fragment, step.id)
                )
            }
        }
    }

    override fun restart() {
        events.setSingleEventValue(BankedEWAOnboardingEvent.ShowLoading)
    }

    override fun markStepComplete() {
        events.setSingleEventValue(BankedEWAOnboardingEvent.DismissLoading)
    }

    /**
     * Removes the explainer step, then continues the flow when transfers are blocked by domicile,
     * otherwise finishes onboarding.
     */
    fun onKycCompleted() {
        viewModelScope.launch {
            // Assumes index 0 is the explainer, matching the order returned by steps.
            events.setSingleEventValue(BankedEWAOnboardingEvent.RemoveBankedEWAExplainer(steps[0].id))

            restart()

            // A failed or null result counts as not blocked, so onboarding finishes with GoodToGo
            // instead of moving on.
            val isTransferBlocked = isTransferBlockedByDomicileUseCase.execute().getOrNull() ?: false

            // Sends DismissLoading to close the ShowLoading sent by restart, on both branches
            // below.
            markStepComplete()

            if (isTransferBlocked) {
                showNextStep(viewModelScope)
            } else {
                events.setSingleEventValue(
                    BankedEWAOnboardingEvent.FinishOnboarding(BankedEWAOnboardingResult.GoodToGo)
                )
            }
        }
    }

}
