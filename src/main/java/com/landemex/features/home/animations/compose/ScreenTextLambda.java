/*
 * A Compose content lambda that renders one text-driven composable chosen by a type code, passing
 * the captured string as the composable's last argument. Each branch calls a different screen's
 * composable except types 14 and 15, which make the identical SummaryText call. No branch takes
 * flags from the caller: every branch passes a fixed value to updateChangedFlags, which is 1
 * everywhere except type 20, where it is 7. Types outside 0 to 28 fall through to the toast
 * branch.
 */
package com.landemex.features.home.animations.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.acprepaymentbankconnection.bottomsheet.compose.AcpRepaymentBankConnectionBottomSheetContentKt;
import com.ralvorio.balanceshieldv4.customtip.compose.BashCustomTipBottomSheetViewKt;
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.compose.UnsupportedBankOLPScreenViewKt;
import com.ralvorio.card.screens.termsandconditions.compose.components.howpaymentworks.HowPaymentWorksBottomSheetViewKt;
import com.ralvorio.card.screens.termsandconditions.compose.components.pricingterms.PricingAndTermsSectionKt;
import com.ralvorio.cashbackrewards.ui.common.OfferDetailsKt;
import com.ralvorio.cashout.bankewa.lbatransferout.ui.compose.LbaTransferOutViewsKt;
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.failure.RalvoRioCentralAccountFailureMessageKt;
import com.ralvorio.cashout.movemoney.redesign.compose.MoveMoneyRedesignUIKt;
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewKt;
import com.ralvorio.ddupgrade.directdeposit.compose.DebitCardUpsellScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.SuccessUpgradeFunnelScreenKt;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.DashboardPaycheckSummaryCardKt;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.DashboardUpcomingPaycheckCardKt;
import com.ralvorio.earlypay.earlypayaccountactivity.compose.EarningsOverviewSectionKt;
import com.ralvorio.home.view.levelup.cards.bankedewa.compose.DepositAccountHeroCardViewKt;
import com.ralvorio.jobchange.ui.compose.shared.LoadingOverlaySuccessKt;
import com.ralvorio.linkedaccounts.ui.compose.PaperCheckScreenKt;
import com.ralvorio.onboarding.cashoutlink.meet.compose.MeetCashOutLinkOnboardingScreenKt;
import com.ralvorio.onboarding.cashoutlink.migrationcomplete.compose.CashOutLinkMigrationCompleteScreenKt;
import com.ralvorio.onboarding.neobankdepositallset.compose.NeobankDepositAllSetScreenKt;
import com.ralvorio.personalloan.ui.compose.PersonalLoanLandingContentKt;
import com.ralvorio.referrals.cobrandedbenefits.compose.CoBrandedBenefitsScreenKt;
import com.ralvorio.settings.linkedaccount.compose.LinkedAccountViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenTextLambda implements Function2 {
    // Selects which composable is rendered with the text
    public final int type;
    /**
     * Handed unchanged to the chosen composable, and this class neither reads nor alters it.
     */
    public final String text;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Codes are positional, so changing a case number changes what existing callers with that
        // code render.
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                // In every branch the argument order is flags, composer, then text.
                ValentineContentKt.ValentineContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.text);
                return Unit.INSTANCE;
            case 1:
                // Type 1 renders a single instruction row, with one string per lambda.
                AcpRepaymentBankConnectionBottomSheetContentKt.InstructionRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 2:
                BashCustomTipBottomSheetViewKt.AlertMessage(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 3:
                // Type 3 draws the title of the unsupported bank screen, the same screen whose
                // back button the block lambda draws as its type 9.
                UnsupportedBankOLPScreenViewKt.Title(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 4:
                // Type 4 draws styled text for the how payment works sheet, whose content block is
                // type 14 of the block lambda.
                HowPaymentWorksBottomSheetViewKt.StyledText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 5:
                PricingAndTermsSectionKt.PricingTermsText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 6:
                // Types 6 and 7 render an offer's name and address from the same details class,
                // each from its own string.
                OfferDetailsKt.NameText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 7:
                OfferDetailsKt.AddressText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 8:
                LbaTransferOutViewsKt.TransferOutText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 9:
                // Type 9 draws the title of the central account failure message.
                RalvoRioCentralAccountFailureMessageKt.titleText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 10:
                MoveMoneyRedesignUIKt.AlertRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 11:
                // Type 11 shows the amount string as captured, and this lambda does no number
                // formatting.
                EnterAmountViewKt.AmountText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 12:
                DebitCardUpsellScreenKt.UpsellText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 13:
                SuccessUpgradeFunnelScreenKt.BulletPoint(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 14:
                // Types 14 and 15 make the same call with the same arguments, so either code
                // produces identical output.
                DashboardPaycheckSummaryCardKt.SummaryText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 15:
                DashboardPaycheckSummaryCardKt.SummaryText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 16:
                // Types 16 and 17 render a paycheck detail row and a tips and fees row, with one
                // label string each.
                DashboardUpcomingPaycheckCardKt.PaycheckDetailRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 17:
                EarningsOverviewSectionKt.TipsAndFeesRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 18:
                // Types 18 and 19 render the cents and dollars parts of the hero card. Each lambda
                // carries one string, so showing both parts takes one lambda of each type.
                DepositAccountHeroCardViewKt.CentsText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 19:
                DepositAccountHeroCardViewKt.DollarsText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 20:
                // The 7 here is fixed in code, and no constructor argument reaches it.
                LoadingOverlaySuccessKt.LoadingOverlaySuccess(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 21:
                PaperCheckScreenKt.bankNameRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 22:
                // Types 22 to 24 cover the cash out link onboarding and migration complete
                // screens, and 23 and 24 are the body and title of the same screen.
                MeetCashOutLinkOnboardingScreenKt.Title(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 23:
                CashOutLinkMigrationCompleteScreenKt.BodyText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 24:
                CashOutLinkMigrationCompleteScreenKt.Title(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 25:
                // Type 25 shows the account confirmation text of the deposit all set screen.
                NeobankDepositAllSetScreenKt.AccountConfirmationText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 26:
                // Types 26 and 27 render the title and the marketing header of the personal loan
                // landing content.
                PersonalLoanLandingContentKt.LandingTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 27:
                PersonalLoanLandingContentKt.MarketingHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            case 28:
                // Type 28 hands the string to PartnerLogo as its only data argument.
                CoBrandedBenefitsScreenKt.PartnerLogo(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
            default:
                // Reached for every code not listed above, including negative numbers and numbers
                // over 28, so a wrong code shows a toast instead of failing.
                LinkedAccountViewKt.ShowToast(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.text);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores text and type as given, with no check on the range of type.
     */
    public ScreenTextLambda(String text, int flags, int type) {
        this.type = type;
        this.text = text;
    }
}
