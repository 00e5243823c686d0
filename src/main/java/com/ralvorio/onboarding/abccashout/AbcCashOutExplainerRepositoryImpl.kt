/*
 * Holds the screen state for the cash-out explainer and publishes it as a StateFlow. The state is
 * built once, from two config-var sources plus fixed icons and an illustration. After that, only
 * setBottomSheetVisible changes it, by swapping in a copy with a new disclosures-sheet flag. The
 * companion object has two helpers that never touch that state: a composable that draws the hero
 * card's balance labels, and a mapper from the network pull-forward type to the model type.
 */
package com.ralvorio.onboarding.abccashout

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityHeroCardDetails
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityHeroCardExperience
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.DisplayCashLabel
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.DisplayEarningsSpentLabel
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.DisplayStreamingEarningsLabel
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.displayRepaymentBanner
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentBanner
import com.ralvorio.configvars.abccashoutexplainer.AbcCashOutExplainerConfigVars
import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars
import com.ralvorio.core.design.compose.ui.theme.paddingXSmall
import com.ralvorio.datacashout.pullforward.models.PullForwardType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.card.shared.ExplainerRepository
import com.ralvorio.onboarding.card.shared.ExplainerViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.ralvorio.network.cashout.model.PullForwardType as NetworkPullForwardType

class AbcCashOutExplainerRepositoryImpl constructor(
    private val configVars: AbcCashOutExplainerConfigVars,
    private val cashOutPropValueConfigVars: CashOutPropValueConfigVars,
) : ExplainerRepository {

    /**
     * Config values are read only here, at construction, so later changes to the config vars do
     * not reach this state; the three step icons and the illustration are fixed rather than
     * configurable.
     */
    private val _viewState: MutableStateFlow<ExplainerViewState> =
        MutableStateFlow(
            ExplainerViewState(
                pageTitle = configVars.explainerPageTitle,
                pageSubtitle = configVars.explainerPageSubtitle,
                stepOneTitle = configVars.explainerStepOneTitle,
                stepOneDescription = configVars.explainerStepOneDescription,
                stepTwoTitle = configVars.explainerStepTwoTitle,
                stepTwoDescription = configVars.explainerStepTwoDescription,
                stepThreeTitle = configVars.explainerStepThreeTitle,
                stepThreeDescription = configVars.explainerStepThreeDescription,
                ctaTitle = configVars.ctaTitle,
                viewDisclosuresBottomSheetTitle = cashOutPropValueConfigVars.explainerViewDisclosuresBottomSheetTitle,
                viewDisclosuresBottomSheetDescription = cashOutPropValueConfigVars.explainerViewDisclosuresBottomSheetDescription,
                stepOneIcon = DSIcons.Finance.bank,
                stepTwoIcon = DSIcons.General.paperclip,
                stepThreeIcon = DSIcons.General.briefcase,
                illustration = R.drawable.illustration_cash_out_val_prop,
            ),
        )
    /**
     * This is the same flow instance, exposed as read-only, so every collector sees each state set
     * by setBottomSheetVisible.
     */
    override val bottomSheetVisibilityFlow: StateFlow<ExplainerViewState> = _viewState

    override fun setBottomSheetVisible(show: Boolean) {
        // copy keeps every other field, the texts and icons included, and replaces only the
        // disclosures-sheet flag.
        _viewState.value = _viewState.value.copy(
            showViewDisclosuresSheet = show,
        )
    }

    override var disclaimerUrl: String? = null
        private set

    companion object {
        // Cash, streaming earnings and spent labels, plus the repayment warning when a banner is present.
        @JvmStatic
        @Composable
        fun DisplayBasicExperienceLabels(
            details: ActivityHeroCardDetails,
            experience: ActivityHeroCardExperience.BasicExperience,
            banner: BalanceBreakdownRepaymentBanner?,
            onBannerClick: () -> Unit,
        ) {
            // Copying the value into a local lets the null check smart-cast it; when cash is null,
            // no cash label is drawn and the streaming label comes first.
            val cash = details.cash
            if (cash != null) {
                DisplayCashLabel(
                    cash,
                    Modifier.padding(bottom = paddingXSmall),
                )
            }
            // The streaming earnings label gets the same extra-small bottom gap as the cash label;
            // the spent label below it gets no modifier.
            val labelModifier = Modifier.padding(bottom = paddingXSmall)
            // The prompt string is formatted with experience.earningsDate, so the shown date comes
            // from the experience and not from details.
            DisplayStreamingEarningsLabel(
                details.earningsStreamingEarnings,
                stringResource(R.string.earned_from_pay_check_prompt, experience.earningsDate),
                experience.earnings,
                labelModifier,
            )
            DisplayEarningsSpentLabel(experience.earningsSpent)
            // The repayment banner goes last, with a 20dp top gap, and only when a banner is
            // passed; a null banner means onBannerClick is never wired up.
            if (banner != null) {
                displayRepaymentBanner(
                    banner,
                    onBannerClick,
                    Modifier.padding(top = 20.dp),
                )
            }
        }

        /**
         * The when has no else branch, so adding a constant to the network enum stops compilation
         * until it is mapped here. Each case maps by meaning, e.g. USENEXTDAYLIMIT becomes
         * USE_NEXT_DAY_LIMIT.
         */
        @JvmStatic
        fun NetworkPullForwardType.mapToModel(): PullForwardType =
            when (this) {
                NetworkPullForwardType.CONTROL -> PullForwardType.CONTROL
                NetworkPullForwardType.USENEXTDAYLIMIT -> PullForwardType.USE_NEXT_DAY_LIMIT
                NetworkPullForwardType.DONTUSENEXTDAYLIMIT -> PullForwardType.DONT_USE_NEXT_DAY_LIMIT
            }
    }
}
