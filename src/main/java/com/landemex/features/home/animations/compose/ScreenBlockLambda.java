/*
 * A Compose content lambda that draws one of thirty small screen pieces, each of which receives an
 * action. The type code set at construction picks the composable in invoke, and the same action
 * and param are passed on every call. Most branches treat param as the caller's changed flags and
 * forward param | 1, while types 0, 12 and 26 pass param as a data argument and supply fixed flags
 * instead. Both constructors set the same three fields.
 */
package com.landemex.features.home.animations.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.autorefinance.ui.AutoRefinanceLandingPageKt;
import com.ralvorio.bankconnection.bankselector.compose.RalvoRioPayrollBankSelectorScreenKt;
import com.ralvorio.bankconnection.earninpayrollbankexplain.compose.RalvoRioPayrollBankExplainScreenKt;
import com.ralvorio.bankconnection.manualaccountlinking.compose.SharedBankScreenContentKt;
import com.ralvorio.bankconnection.manualaccountlinking.verifybank.compose.VerifyBankScreenKt;
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.compose.UnsupportedBankOLPScreenViewKt;
import com.ralvorio.card.screens.autopay.confirmation.compose.AutoPayConfirmationScreenKt;
import com.ralvorio.card.screens.autopay.faq.AutoPayFaqScreenKt;
import com.ralvorio.card.screens.cardactivation.compose.CardActivationInputScreenKt;
import com.ralvorio.card.screens.termsandconditions.compose.HowItWorksScreenKt;
import com.ralvorio.card.screens.termsandconditions.compose.components.howpaymentworks.HowPaymentWorksBottomSheetViewKt;
import com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons.PaymentMethodSectionKt;
import com.ralvorio.card.screens.termsandconditions.compose.components.tablebreakdown.TableBreakdownKt;
import com.ralvorio.cashout.bankewa.onboarding.compose.BankedEWASuccessScreenKt;
import com.ralvorio.cashout.cashoutvalueprop.payroll.compose.PayrollCashOutValuePropScreenKt;
import com.ralvorio.cashout.quorumcampaign.explainer.ui.compose.QuorumCampaignExplainerViewsKt;
import com.ralvorio.crosssell.compose.CrossSellViewKt;
import com.ralvorio.crosssell.compose.ErrorModalKt;
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositSetupScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.LoadingScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.MpoDirectDepositSpeedSelectionScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.TermsAndConditionsLegalBottomSheetKt;
import com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign.DDSetupRedesignIntroScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.termsAndConditions.TermsAndConditionsV2Kt;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.ManageDirectDepositScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenBlockLambda implements Function2 {
    // Selects which composable is rendered with the action
    public final int type;
    /**
     * Passed unchanged to every branch, and this class never calls it itself.
     */
    public final Function0 action;
    /**
     * Either the changed flags of the enclosing call or, for types 0, 12 and 26, a value the
     * composable takes as its first argument. Its meaning depends on type.
     */
    public final int param;

    /**
     * Arguments are stored as given, with no range check on type, so an out-of-range code renders
     * the default branch.
     */
    public ScreenBlockLambda(Function0 action, int param, int flags, int type) {
        this.type = type;
        this.param = param;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Type numbers are positional, so renumbering or inserting a case changes what every
        // existing caller with that code renders.
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                // Type 0 gives param to FloatingHearts as data and uses a fixed 1 for the flags,
                // so no caller flags are forwarded here.
                ValentinesAnimationsKt.FloatingHearts(this.param, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                // From here the argument order is flags, composer, action. For example, param 2
                // becomes 2 | 1 = 3, and an odd param such as 5 stays 5.
                AutoRefinanceLandingPageKt.LandingPageFooter(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 2:
                // Types 1 and 2 are the footer and top bar of the auto refinance landing page, and
                // both forward the caller's flags with the lowest bit set.
                AutoRefinanceLandingPageKt.LandingPageTopBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 3:
                RalvoRioPayrollBankSelectorScreenKt.HeaderSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 4:
                // Types 4, 5 and 6 draw three parts of the same payroll bank explain screen, each
                // from its own function in one class.
                RalvoRioPayrollBankExplainScreenKt.BottomActions(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 5:
                RalvoRioPayrollBankExplainScreenKt.Header(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 6:
                RalvoRioPayrollBankExplainScreenKt.ExplainList(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 7:
                // Types 7 and 8 are both named Header but come from the shared manual linking
                // content and from the verify bank screen.
                SharedBankScreenContentKt.Header(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 8:
                VerifyBankScreenKt.Header(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 9:
                UnsupportedBankOLPScreenViewKt.BackButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 10:
                // Types 10 and 13 both call a PageHeader, but from different screen classes, so
                // the two codes cannot be swapped.
                AutoPayConfirmationScreenKt.PageHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 11:
                AutoPayFaqScreenKt.pageHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 12:
                Composer composer2 = (Composer) obj;
                // Type 12 passes param as data and uses a fixed 49 instead of flags derived from
                // param.
                CardActivationInputScreenKt.handleClearInput(this.param, this.action, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 13:
                HowItWorksScreenKt.PageHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 14:
                HowPaymentWorksBottomSheetViewKt.BottomSheetContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 15:
                PaymentMethodSectionKt.LearnMoreText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 16:
                // Types 16 and 17 draw the header and an info row of the same breakdown table.
                TableBreakdownKt.BreakdownHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 17:
                TableBreakdownKt.BreakdownInfoRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 18:
                BankedEWASuccessScreenKt.SuccessContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 19:
                PayrollCashOutValuePropScreenKt.Header(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 20:
                // Type 20 draws the campaign explainer header. Like its neighbours it gets param |
                // 1, so param 0 gives 1.
                QuorumCampaignExplainerViewsKt.QuorumCampaignExplainerHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 21:
                CrossSellViewKt.CrossSellPageHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 22:
                ErrorModalKt.ErrorModal(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 23:
                DirectDepositSetupScreenKt.ContinueSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 24:
                // Types 23 to 25 and 27 to 28 cover direct deposit setup pieces, and each forwards
                // param | 1 in the same flags, composer, action order.
                LoadingScreenKt.LoadingScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 25:
                MpoDirectDepositSpeedSelectionScreenKt.MpoDirectDepositSpeedSelectionScreenHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 26:
                // Like type 0, type 26 sends param as a data argument ahead of the action and the
                // composer, with a fixed 1 as its flags.
                TermsAndConditionsLegalBottomSheetKt.SecondaryArrowButton(this.param, this.action, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                DDSetupRedesignIntroScreenKt.IntroHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            case 28:
                TermsAndConditionsV2Kt.TermsHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
            default:
                // Any type not matched above, including negative values and values over 28, lands
                // here.
                ManageDirectDepositScreenKt.alertWithButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.param | 1), (Composer) obj, this.action);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same three fields as the other constructor, from the arguments with the same names.
     */
    public ScreenBlockLambda(Function0 action, int param, int type) {
        this.type = type;
        this.action = action;
        this.param = param;
    }
}
