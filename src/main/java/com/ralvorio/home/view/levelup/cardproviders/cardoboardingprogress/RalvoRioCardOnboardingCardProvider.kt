/*
 * Turns three sources into a stream of onboarding card models for the level-up home section: a
 * hide flag set by dismiss, the card eligibility result and the direct deposit status. A counter
 * bumped by refreshContent forces the same mapping to run again. Pending or failed eligibility
 * falls back to the visibility last stored in shared preferences, while a successful status picks
 * a setup card, a ready card or Hidden from the funnel state and paycheck activity. Each
 * successful decision is written back to shared preferences so later loading and error emissions
 * reuse it. A side step after mapping sets the alert-card entrypoint on analytics the first time a
 * visible model goes out.
 */
package com.ralvorio.home.view.levelup.cardproviders.cardoboardingprogress

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.models.PayrollProviderSwitchStatus
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.cardoboardingprogress.RalvoRioCardOnboardingProgressCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.cardoboardingprogress.configvars.RalvoRioCardConfigVars
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.product.usecase.RalvoRioCardEligibilityStatus
import com.ralvorio.product.usecase.FunnelState
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

/**
 * LevelUpCardProvider for the RalvoRio Card onboarding progress card.
 * Builds the card model from card eligibility and the direct deposit state.
 */
class RalvoRioCardOnboardingCardProvider(
    private val observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase,
    private val cardSharedPrefs: CardSharedPrefs,
    private val ralvoRioCardConfigVars: RalvoRioCardConfigVars,
    private val cardFunnelAnalytics: RalvoRioCardFunnelAnalytics,
    private val directDepositApiRepository: DirectDepositApiRepository
) : LevelUpCardProvider<RalvoRioCardOnboardingProgressCardModel> {

    /**
     * Starts false, and once dismiss sets it true nothing in this class sets it back, so every
     * later emission is Hidden.
     */
    private val loadingState = MutableStateFlow(false)
    /**
     * Its value is never read; each increment only makes combine emit again with the latest values
     * of the other three sources.
     */
    private val refreshCount = MutableStateFlow(0)

    /**
     * Asks the eligibility use case to refresh first, then bumps the counter so the card is
     * rebuilt even if eligibilityFlow emits nothing new.
     */
    override suspend fun refreshContent(enabled: Boolean) {
        observeRalvoRioCardEligibilityUseCase.refreshCardStatus(enabled)
        refreshCount.value += 1
    }

    /**
     * Hides the card by making the first branch of the model selection in cardFlow win on the next
     * emission.
     */
    override fun dismiss() {
        loadingState.value = true
    }

    /**
     * A plain per-instance field, not stored in preferences, so a new provider instance sets the
     * entrypoint again.
     */
    private var entrypointTracked = false

    /**
     * combine produces nothing until all four sources have emitted once, then re-runs the lambda
     * whenever any of them emits a new value.
     */
    override val cardFlow: Flow<RalvoRioCardOnboardingProgressCardModel> = combine(
        loadingState,
        observeRalvoRioCardEligibilityUseCase.eligibilityFlow,
        directDepositApiRepository.observeDirectDepositStatus(),
        refreshCount // Trigger refresh
    ) { isLoading, eligibilityResult, switchStatusResult, _ ->
        
        val switchStatus = (switchStatusResult as? Result.Success<EarlyPayState>)?.data
        val providerSwitchStatus = switchStatus?.payrollProviderSwitchStatus
        // A failed or still-loading transfer status leaves providerSwitchStatus null, and null
        // does not count as a payroll switch.
        val hasPayrollSwitch = providerSwitchStatus != null &&
            providerSwitchStatus != PayrollProviderSwitchStatus.NotStarted
        // A confirmed manual switch date counts as paycheck activity even when the provider switch
        // status is NotStarted or absent.
        val hasManualSwitch = switchStatus?.manualPayrollSwitchConfirmedDateUtc != null
        
        // Branch order matters: the hide flag is checked before eligibility, so a dismissed card
        // stays hidden even while eligibility is loading or has failed.
        val model = when {
            isLoading -> RalvoRioCardOnboardingProgressCardModel.Hidden
            eligibilityResult is Loadable.Loading || eligibilityResult is Loadable.Initial -> {
                // The placeholder's visibility comes from shouldShowRalvoRioCardTile, and onEach
                // counts it as visible only when that flag is true.
                RalvoRioCardOnboardingProgressCardModel.Loading(cardSharedPrefs.shouldShowRalvoRioCardTile)
            }
            // Error keeps the tile at whatever visibility the last successful emission stored,
            // rather than forcing it hidden.
            eligibilityResult is Result.Failure -> {
                RalvoRioCardOnboardingProgressCardModel.Error(cardSharedPrefs.shouldShowRalvoRioCardTile)
            }
            eligibilityResult is Result.Success -> {
                val status = eligibilityResult.data
                // Once onboarding steps are complete, the card is hidden when the payroll switch
                // status is present and not NotStarted, a manual switch date was
                // confirmed, or the completed status flags it.
                
                val isBelowThreshold = when (status) {
                    is RalvoRioCardEligibilityStatus.InitialOnboardingStepsComplete -> status.isDirectDepositBelowThreshold
                    else -> false
                }
                // Example: provider status NotStarted, no manual date and isBelowThreshold false
                // give false, so a completed-steps status still shows the finish-setup card.
                val hasPaycheckActivity = hasPayrollSwitch || hasManualSwitch || isBelowThreshold
                // Checked before the status type, so a New funnel state hides the card for every
                // status, including eligible ones.
                val isNew = status.funnelState == FunnelState.New
                
                // Any success status not matched below falls to the last branch, which throws
                // inside the combine lambda and ends cardFlow with that exception.
                val successModel = when {
                    isNew -> RalvoRioCardOnboardingProgressCardModel.Hidden
                    status is RalvoRioCardEligibilityStatus.Ineligible -> RalvoRioCardOnboardingProgressCardModel.Hidden
                    
                    status is RalvoRioCardEligibilityStatus.InitialOnboardingStepsEligible -> {
                        RalvoRioCardOnboardingProgressCardModel.FinishSetupCompactContent(
                            title = ralvoRioCardConfigVars.finishSetupTitle,
                            buttonText = ralvoRioCardConfigVars.finishSetupButtonText,
                            additionalEventParams = cardFunnelAnalytics.apply { 
                                // apply calls setEntrypoint on the analytics object, then let
                                // ignores its receiver and builds the event properties from the
                                // same object, so the properties are built after the entrypoint is
                                // set.
                                setEntrypoint(RalvoRioCardFunnelAnalytics.Entrypoint.AlertCard)
                            }.let { this.cardFunnelAnalytics.buildProperties(funnelStep = RalvoRioCardFunnelAnalytics.FunnelStep.ViewEntrypoint) }
                        )
                    }

                    status is RalvoRioCardEligibilityStatus.InitialOnboardingStepsComplete -> {
                        if (hasPaycheckActivity) {
                            RalvoRioCardOnboardingProgressCardModel.Hidden
                        } else {
                            RalvoRioCardOnboardingProgressCardModel.FinishSetupCompactContent(
                                title = ralvoRioCardConfigVars.finishSetupTitle,
                                buttonText = ralvoRioCardConfigVars.finishSetupButtonText,
                                additionalEventParams = cardFunnelAnalytics.apply { 
                                    setEntrypoint(RalvoRioCardFunnelAnalytics.Entrypoint.AlertCard)
                                }.let { this.cardFunnelAnalytics.buildProperties(funnelStep = RalvoRioCardFunnelAnalytics.FunnelStep.ViewEntrypoint) }
                            )
                        }
                    }

                    status is RalvoRioCardEligibilityStatus.FinalOnboardingStepsEligible -> {
                        // The stored compact-tile flag chooses between the compact and expanded
                        // ready layouts, each with its own title and button text from config.
                        if (cardSharedPrefs.shouldShowRalvoRioCardCompactTile) {
                            RalvoRioCardOnboardingProgressCardModel.ReadyCompactContent(
                                title = ralvoRioCardConfigVars.compactTileTitle,
                                buttonText = ralvoRioCardConfigVars.compactTileButtonText,
                                additionalEventParams = cardFunnelAnalytics.apply { 
                                    setEntrypoint(RalvoRioCardFunnelAnalytics.Entrypoint.AlertCard)
                                }.let { this.cardFunnelAnalytics.buildProperties(funnelStep = RalvoRioCardFunnelAnalytics.FunnelStep.ViewEntrypoint) }
                            )
                        } else {
                            RalvoRioCardOnboardingProgressCardModel.ReadyExpandedContent(
                                title = ralvoRioCardConfigVars.expandedTileTitle,
                                buttonText = ralvoRioCardConfigVars.expandedTileButtonText,
                                additionalEventParams = cardFunnelAnalytics.apply { 
                                    setEntrypoint(RalvoRioCardFunnelAnalytics.Entrypoint.AlertCard)
                                }.let { this.cardFunnelAnalytics.buildProperties(funnelStep = RalvoRioCardFunnelAnalytics.FunnelStep.ViewEntrypoint) }
                            )
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                
                // Written only on this success path; the Loading and Error branches above read it
                // back as their visible flag.
                cardSharedPrefs.shouldShowRalvoRioCardTile =
                    successModel !is RalvoRioCardOnboardingProgressCardModel.Hidden
                
                successModel
            }
            else -> RalvoRioCardOnboardingProgressCardModel.Hidden
        }
        
        model
    }.onEach { model ->
        val isVisible = model is LevelUpCardModel.Content || 
                      (model is RalvoRioCardOnboardingProgressCardModel.Loading && model.visible)
        
        // Guarded by entrypointTracked, so only the first visible model sets the entrypoint;
        // models that are neither Content nor a visible Loading never do.
        if (isVisible && !entrypointTracked) {
            cardFunnelAnalytics.setEntrypoint(RalvoRioCardFunnelAnalytics.Entrypoint.AlertCard)
            entrypointTracked = true
        }
    }
}
