/*
 * Supplies the direct deposit explainer screen with its view state through one StateFlow.
 * Construction sets a loading state and launches a coroutine on the given dispatcher. That
 * coroutine fetches the user's bank, puts the bank label into the step three text from config, and
 * replaces the whole state. The disclosures sheet flag is toggled on that same state, and the view
 * model can cancel the load through initJob.
 */
package com.ralvorio.onboarding.card.dd

import com.ralvorio.onboarding.card.R
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.onboarding.card.dd.config.RalvoRioCardDirectDepositExplainerConfigVars
import com.ralvorio.onboarding.card.shared.ExplainerRepository
import com.ralvorio.onboarding.card.shared.ExplainerViewState

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class RalvoRioCardDirectDepositExplainerRepositoryImpl(
    private val configVars: RalvoRioCardDirectDepositExplainerConfigVars,
    private val earlyPayConfigVars: EarlyPayConfigVars,
    private val homeRepository: HomeRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    dispatcher: CoroutineDispatcher,
) : ExplainerRepository {

    /**
     * Set by init, and public and mutable so RalvoRioCardDirectDepositExplainerViewModel.onCleared
     * can cancel it and drop the reference.
     */
    var initJob: Job? = null
    /**
     * Shown until buildViewState finishes: loading is true and only the first two step icons are
     * set.
     */
    private val mutableViewState = MutableStateFlow(
        ExplainerViewState(
            loading = true,
            stepOneIcon = DSIcons.Finance.bank,
            stepTwoIcon = DSIcons.Finance.directDeposit
        )
    )
    private val viewState: StateFlow<ExplainerViewState> = mutableViewState

    init {
        // This scope is created here and held by nothing else, so initJob is the only handle for
        // stopping the work.
        initJob = CoroutineScope(dispatcher).launch {
            mutableViewState.value = buildViewState()
        }
    }

    /**
     * Read once, when the repository is built.
     */
    override val disclaimerUrl: String = earlyPayConfigVars.leadBankElectronicCommunicationConsentUrl

    private suspend fun buildViewState(): ExplainerViewState {
        // A successful lookup with a non-blank bank name N and last four 1234 gives "N *1234". A
        // null or blank name, or any non-success result, gives null.
        val bankResult =
            when (val result = homeRepository.getUserBankModel()) {
                is Result.Success -> result.data.bankName?.takeIf { it.isNotBlank() }?.let { "$it *${result.data.bankAccountLastFour}" }
                else -> null
            }
        // Falls back to a generic label when no bank name is available
        val linkedBankDescription = bankResult?.takeIf { !it.isBlank() } ?: "linked bank"
        // String.replace swaps every {BANK_NAME} token, and config text without the token passes
        // through unchanged.
        val formattedStepThreeDescription = configVars.explainerStepThreeDescription.replace("{BANK_NAME}", linkedBankDescription)

        // Built fresh rather than copied from the current state, so fields not set here, such as
        // showViewDisclosuresSheet, take their defaults.
        return ExplainerViewState(
            pageTitle = configVars.explainerPageTitle,
            stepOneTitle = configVars.explainerStepOneTitle,
            stepOneDescription = configVars.explainerStepOneDescription,
            stepTwoTitle = configVars.explainerStepTwoTitle,
            stepTwoDescription = configVars.explainerStepTwoDescription,
            stepThreeTitle = configVars.explainerStepThreeTitle,
            stepThreeDescription = formattedStepThreeDescription,
            viewDisclosuresBottomSheetTitle = earlyPayConfigVars.explainerViewDisclosuresBottomSheetTitle,
            viewDisclosuresBottomSheetDescription = earlyPayConfigVars.mpoOnboardingEarlyPayExplainerDisclosureLead,
            ctaTitle = configVars.ctaTitle,
            disclaimerClickableText = configVars.disclaimerTextClickableText,
            // Drawable ID for the DD Explainer shape
            illustration = R.drawable.cm_dd_doc_shape,
            stepOneIcon = DSIcons.General.link,
            stepTwoIcon = DSIcons.Finance.dailyEarningsArrow,
            stepThreeIcon = DSIcons.Finance.directDepositSide,
            loading = false,
        )
    }

    /**
     * Despite its name, this carries the full view state, which the view model also uses as its
     * screen state.
     */
    override val bottomSheetVisibilityFlow: StateFlow<ExplainerViewState> = viewState
    override fun setBottomSheetVisible(visible: Boolean) {
        // update retries the copy until it applies to the latest value, and it changes only the
        // sheet flag.
        mutableViewState.update { it.copy(showViewDisclosuresSheet = visible) }
    }
}
