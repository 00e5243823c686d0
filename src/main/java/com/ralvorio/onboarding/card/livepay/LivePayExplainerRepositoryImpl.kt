/*
 * Builds the explainer's view state once from config values and keeps it in a state flow that the
 * view model reads. After that, only the disclosures sheet flag changes. Each page text comes in a
 * control and variant pair, and one config flag picks the side. The sheet texts come from cash-out
 * config with no variant choice, the two step icons are fixed, and no disclaimer link is given.
 */
package com.ralvorio.onboarding.card.livepay

import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.onboarding.card.livepay.config.LivePayExplainerConfigVars
import com.ralvorio.onboarding.card.shared.ExplainerRepository
import com.ralvorio.onboarding.card.shared.ExplainerViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LivePayExplainerRepositoryImpl(
    private val configVars: LivePayExplainerConfigVars,
    private val cashOutPropValueConfigVars: CashOutPropValueConfigVars
) : ExplainerRepository {

    /**
     * Config is read only here, at construction, so later config changes appear only in a new
     * repository instance.
     */
    private val mutableState = MutableStateFlow(
        ExplainerViewState(
            pageTitle = chooseVariant(configVars.explainerPageTitle, configVars.explainerPageTitleVariant),
            pageSubtitle = chooseVariant(configVars.explainerPageSubtitle, configVars.explainerPageSubtitleVariant),
            stepOneDescription = chooseVariant(configVars.explainerStepOneDescription, configVars.explainerStepOneDescriptionVariant),
            stepTwoDescription = chooseVariant(configVars.explainerStepTwoDescription, configVars.explainerStepTwoDescriptionVariant),
            stepThreeTitle = chooseVariant(configVars.explainerStepThreeTitle, configVars.explainerStepThreeTitleVariant),
            stepThreeDescription = chooseVariant(configVars.explainerStepThreeDescription, configVars.explainerStepThreeDescriptionVariant),
            ctaTitle = chooseVariant(configVars.ctaTitle, configVars.ctaTitleVariant),
            viewDisclosuresBottomSheetTitle = cashOutPropValueConfigVars.explainerViewDisclosuresBottomSheetTitle,
            viewDisclosuresBottomSheetDescription = cashOutPropValueConfigVars.explainerViewDisclosuresBottomSheetDescription,
            stepOneIcon = DSIcons.Finance.bank,
            stepTwoIcon = DSIcons.General.briefcase
        )
    )

    /**
     * Despite its name, this flow carries the whole view state, not just sheet visibility.
     */
    override val bottomSheetVisibilityFlow: StateFlow<ExplainerViewState> = mutableState

    override fun setBottomSheetVisible(visible: Boolean) {
        // copy keeps every other field; because a state flow drops a value equal to the current
        // one, setting the same visibility twice emits nothing.
        mutableState.value = mutableState.value.copy(showViewDisclosuresSheet = visible)
    }

    /**
     * This screen supplies no disclaimer link.
     */
    override val disclaimerUrl: String? = null

    /**
     * For example, with the flag on, ctaTitle gets ctaTitleVariant; with it off, ctaTitle gets
     * ctaTitle. Every call happens while the initial state is built.
     */
    private fun chooseVariant(control: String, variant: String) =
        if (configVars.isLivePayExplainerVariantEnabled) variant else control
}
