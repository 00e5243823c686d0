/*
 * Serves many screens: each id selects one composable function, which draws into the Composer
 * taken from the first invoke argument. The call passes the stored action callback and change
 * flags derived from the stored value. Ids 0–24 map to the functions listed in the switch, and
 * every other id falls through to the commute-to-work header. Most targets take (flags, composer,
 * action). Id 23 takes the action first, and id 14 receives value as a real argument rather than
 * as flags. The second invoke argument is never read.
 */
package com.ralvorio.ddupgrade.payroll.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.earlypay.getstarted.compose.EarlyPayGetStartedScreenKt;
import com.ralvorio.earninaccount.paycheckrouter.compose.AutoTransferUpdatedToastKt;
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterSupportScreenKt;
import com.ralvorio.earninpayroll.ui.compose.PayoutCashoutRepaidLoadingSkeletonScreenKt;
import com.ralvorio.earninpayroll.ui.compose.PayrollCashoutRepaidScreenKt;
import com.ralvorio.featurecreditcardstatement.compose.CreditCardStatementLoadingScreenKt;
import com.ralvorio.fileupload.banktransaction.complete.BankTransactionUploadIntroViewKt;
import com.ralvorio.fileupload.paystub.complete.PaystubUploadCompleteViewKt;
import com.ralvorio.fileupload.paystub.example.ExamplePaystubBottomSheetViewKt;
import com.ralvorio.home.view.levelup.cards.herocard.views.ViewActivityComponentKt;
import com.ralvorio.home.view.levelup.cards.recenttransactions.compose.RecentTransactionsContainerKt;
import com.ralvorio.home.view.levelup.ui.compose.ReferralHomeButtonV5Kt;
import com.ralvorio.jobchange.ui.compose.shared.ScreenHeaderKt;
import com.ralvorio.lightningspeed.waivedlsfeecongrats.compose.WaivedLsFeeCongratsScreenKt;
import com.ralvorio.linkedaccounts.ui.compose.BankAccountScreenKt;
import com.ralvorio.onboarding.homesweethome.compose.HomeSweetHomeScreenKt;
import com.ralvorio.promotions.presentation.compose.CrossSellContentKt;
import com.ralvorio.savings.jars.close.compose.SharedKt;
import com.ralvorio.savings.onboarding.jar.compose.OnboardingJarNameScreenKt;
import com.ralvorio.savingsv2.explainer.compose.IllustrationContainerKt;
import com.ralvorio.settings.compose.ProfileSettingsScreenKt;
import com.ralvorio.unifiedpayrouter.speedselection.compose.SpeedSelectionCommonKt;
import com.ralvorio.workinfo.workaddress.compose.CommuteToWorkLocationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PayrollScreenRouterComposable implements Function2 {
    /**
     * The second constructor sets this from its parameter; the first constructor fixes it at 14.
     */
    public final int id;
    /**
     * For every id except 14, this holds the caller's change bits, which are OR-ed with 1 before
     * updateChangedFlags. For example, 6 becomes 7, and 0 or 1 both become 1. For id 14 it is
     * passed as the referral button's own value.
     */
    public final int value;
    /**
     * Passed unchanged to whichever function is selected; invoke never calls it directly.
     */
    public final Function0 action;

    // Always renders the referral home button.
    public PayrollScreenRouterComposable(int value, Function0 action, int i) {
        // The third parameter is never read. Only the argument order, with value before action,
        // distinguishes this overload from the one below.
        this.id = 14;
        this.value = value;
        this.action = action;
    }

    /**
     * Takes action first, then value, then id. The id is stored without a range check, so an
     * unknown id reaches the default branch.
     */
    public PayrollScreenRouterComposable(Function0 action, int value, int id) {
        this.id = id;
        this.action = action;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (this.id) {
            case 0:
                // Example: value 0 gives 0 | 1 = 1, and value 4 gives 5, before updateChangedFlags
                // adjusts the bits.
                PayrollEarlyPayEnrolledScreenKt.ActionButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 1:
                PayrollEarlyPayEnrolledScreenKt.Header(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 2:
                EarlyPayGetStartedScreenKt.Header(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 3:
                AutoTransferUpdatedToastKt.AutoTransferUpdatedToast(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 4:
                PaycheckRouterSupportScreenKt.HeaderContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 5:
                PayoutCashoutRepaidLoadingSkeletonScreenKt.PayoutCashoutRepaidLoadingSkeletonScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 6:
                // Ids 5 and 6 call two different functions from the same skeleton-screen file.
                PayoutCashoutRepaidLoadingSkeletonScreenKt.Render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 7:
                PayrollCashoutRepaidScreenKt.EmptyModal(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 8:
                CreditCardStatementLoadingScreenKt.CreditCardStatementLoadingScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 9:
                BankTransactionUploadIntroViewKt.BankTransactionUploadIntroContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 10:
                PaystubUploadCompleteViewKt.PaystubUploadCompleteScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 11:
                ExamplePaystubBottomSheetViewKt.ExamplePaystubBottomSheet(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 12:
                ViewActivityComponentKt.ViewActivityComponent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 13:
                RecentTransactionsContainerKt.SeeAllButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 14:
                // Here the flags come from the constant 1, because value is sent to the button as
                // data and cannot double as change bits.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function0 = this.action;
                // The argument order is (value, action, composer, changed), unlike the flags-first
                // order of most other branches.
                ReferralHomeButtonV5Kt.ReferralHomeButtonV5(this.value, function0, composer, changed);
                return unit;
            case 15:
                ScreenHeaderKt.ScreenHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 16:
                WaivedLsFeeCongratsScreenKt.WaivedLsFeeCongratsContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 17:
                BankAccountScreenKt.EmptyBankAccountContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 18:
                HomeSweetHomeScreenKt.Header(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 19:
                CrossSellContentKt.CrossSellPageHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 20:
                SharedKt.PageHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 21:
                OnboardingJarNameScreenKt.Header(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 22:
                IllustrationContainerKt.IllustrationContainer(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            case 23:
                // accountSection takes the action first and the flags last. Because the parameter
                // types differ, the compiler rejects any other order.
                ProfileSettingsScreenKt.accountSection(this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return unit;
            case 24:
                SpeedSelectionCommonKt.speedSelectionPageHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
            // Any id outside 0–24, including a negative one, draws this header.
            default:
                CommuteToWorkLocationScreenKt.Header(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.action);
                return unit;
        }
    }
}
