/*
 * Re-invokes one of thirty composables from a single Function2 object, choosing the target by
 * classId and passing it three stored values plus the Composer. Each constructor fills the untyped
 * first, second and third slots and a changed bitmask. invoke casts the Composer and the slots to
 * the types the selected composable expects, ORs 1 into changed, runs that through
 * updateChangedFlags, and returns Unit. Slot order and parameter order differ between branches.
 * The constructor a caller uses and the classId it passes must therefore agree with the casts in
 * the matching case, or invoke throws ClassCastException.
 */
package com.ralvorio.card.screens.autopay.compose;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.i;

import com.ralvorio.card.screens.autopay.confirmation.compose.AutopaySelectionConfirmationScreenKt;
import com.ralvorio.card.screens.autopay.upsell.states.PaymentOptionConfirmationStatus;
import com.ralvorio.card.screens.cardactivationtakeover.compose.CardActivationTakeoverScreenKt;
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowState;
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2;
import com.ralvorio.card.screens.manualpayment.compose.MakeAPaymentScreenKt;
import com.ralvorio.card.screens.manualpayment.compose.PayLaterDialogKt;
import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDetails;
import com.ralvorio.card.screens.paymentconfirmation.compose.PaymentConfirmationScreenAutopayOffKt;
import com.ralvorio.card.screens.termsandconditions.compose.components.TermsBulletpointKt;
import com.ralvorio.card.screens.viewcarddetails.ViewCardDetailsState;
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsScreenKt;
import com.ralvorio.cashbackrewards.details.compose.OfferDetailsContentKt;
import com.ralvorio.cashbackrewards.details.compose.OfferDetailsFooterKt;
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel;
import com.ralvorio.cashbackrewards.ui.catalog.LocationPermissionModalKt;
import com.ralvorio.cashbackrewards.ui.catalog.state.LocationModalViewState;
import com.ralvorio.cashout.bankewa.transferinresult.data.DepositAccountTransferInResultUiState;
import com.ralvorio.cashout.bankewa.transferinresult.ui.compose.DepositAccountTransferInResultViewsKt;
import com.ralvorio.cashout.cashoutvalueprop.payroll.compose.PayrollCashOutValuePropScreenKt;
import com.ralvorio.cashout.movemoney.redesign.compose.MoveMoneyRedesignUIKt;
import com.ralvorio.cashout.movemoney.redesign.data.MoveMoneyRedesignUIState;
import com.ralvorio.cashout.notipdefaults.compose.NoTipDefaultsViewKt;
import com.ralvorio.cashout.quorumcampaign.explainer.data.QuorumCampaignExplainerUiState;
import com.ralvorio.cashout.quorumcampaign.explainer.ui.compose.QuorumCampaignExplainerViewsKt;
import com.ralvorio.cashout.redesign.tip.TipScreenState;
import com.ralvorio.cashout.redesign.tip.compose.TipScreenKt;
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewKt;
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewState;
import com.ralvorio.cashout.transferout.ui.transferspeed.TestTags;
import com.ralvorio.cashout.transferout.ui.transferspeed.TransferOptionInput;
import com.ralvorio.cashout.transferout.ui.transferspeed.TransferSpeedViewKt;
import com.ralvorio.core.Result;
import com.ralvorio.core.design.compose.ui.component.leaderboard.LeaderboardData;
import com.ralvorio.core.design.compose.ui.component.leaderboard.LeaderboardSectionKt;
import com.ralvorio.core.design.compose.ui.component.transactiondetails.LightningSpeedBadgeOverlayKt;
import com.ralvorio.creditmonitoring.onboarding.failure.compose.OnboardingFailureViewsKt;
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureUiState;
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositFormDownloadScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.MpoTermsAndConditionsScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign.DDSetupSharedComponents;
import com.ralvorio.ddupgrade.directdeposit.compose.incentives.EarlyPayIncentivesV2TakeoverScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.incentives.EarlyPayIncentivesV2TakeoverState;
import com.ralvorio.ddupgrade.managedirectdeposit.state.DirectDepositDashboardPaycheckCardState;
import com.ralvorio.ddupgrade.managedirectdeposit.state.GenericTile;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.DashboardUpcomingPaycheckCardKt;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.ManageDirectDepositScreenKt;
import com.ralvorio.ddupgrade.payroll.compose.PayrollEarlyPayUpsellScreenKt;
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata;
import com.ralvorio.design.system.v2.playground.ui.components.ComponentCardComponentKt;
import com.ralvorio.design_system.components.containers.modal.DSModal;
import com.ralvorio.design_system.components.content.content.DSContentV2;
import com.ralvorio.design_system.components.shared.label.DSLabel;
import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.ImageDataResource;
import com.ralvorio.design_system.resources.StringData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by several composables; {@code classId} selects which composable is re-invoked.
 */
public final class AutopayScreenLambda implements Function2 {
    /**
     * Branch selector: 0 to 28 pick specific composables, and any other value, such as 29 or -1,
     * reaches the default ComponentCardComponent branch.
     */
    public final int classId;
    /**
     * The three slots have no fixed type; each case casts them itself. A slot's name does not
     * always match the parameter position it feeds: for example, classId 2 passes second, then
     * first, then third to DisplayText.
     */
    public final Object first;
    public final Object second;
    /**
     * Changed bitmask from the original call. invoke ORs in 1 before updateChangedFlags, so 6
     * becomes 7 and 1 stays 1.
     */
    public final int changed;
    public final Object third;

    /**
     * Builds the classId 19 instance. The Modifier goes into third and the String into second,
     * which is where case 19 reads them when it calls LeaderboardSection with first, third,
     * second.
     */
    public AutopayScreenLambda(LeaderboardData leaderboardData, Modifier modifier, String str, int changed) {
        this.classId = 19;
        this.first = leaderboardData;
        this.third = modifier;
        this.second = str;
        this.changed = changed;
    }

    /**
     * General form: each value lands in the slot its parameter names, with no check that it suits
     * the given classId.
     */
    public AutopayScreenLambda(Object first, Object second, Object third, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    /**
     * Puts the StringData into second, the slot that cases such as 0, 2, 6, 12, 24 and 28 cast to
     * StringData; the other two arguments keep their slot names.
     */
    public AutopayScreenLambda(StringData stringData, Object first, Object third, int changed, int classId) {
        this.classId = classId;
        this.second = stringData;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Every branch only dereferences the boxed Integer through getClass or intValue, so a null
     * there throws NullPointerException, and its value never reaches the composable.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int changed = this.changed;
        int classId = this.classId;
        Composer composer = (Composer) composerObject;
        Integer integer = (Integer) changedObject;
        switch (classId) {
            case 0:
                // first is the receiver, cast to AutoPayComposeUtils, and its centeredLabel method
                // renders second as the label with third as the Modifier.
                StringData stringData = (StringData) second;
                AutoPayComposeUtils autoPayComposeUtils = AutoPayComposeUtils.instance;
                integer.getClass();
                ((AutoPayComposeUtils) first).centeredLabel(stringData, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                // intValue, like getClass in the other branches, only forces the null dereference;
                // the result is discarded.
                integer.intValue();
                // second must be a Function2 and third a Function0; the Composer and flags follow
                // as the last two arguments, as in most branches.
                AutopaySelectionConfirmationScreenKt.confirmationScaffold((PaymentOptionConfirmationStatus) first, (Function2) second, (kotlin.jvm.functions.Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                integer.getClass();
                CardActivationTakeoverScreenKt.DisplayText((StringData) second, (Modifier) first, (DSLabel.Typography.Marketing.Display.Size) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 3:
                integer.getClass();
                MakeAPaymentScreenKt.MakeAPaymentContent((ManualPaymentViewStateV2) first, (Function1) second, (kotlin.jvm.functions.Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 4:
                integer.getClass();
                PayLaterDialogKt.PayLaterDialog((DSModal.State) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 5:
                integer.getClass();
                PaymentConfirmationScreenAutopayOffKt.AutopayOffScreen((ManualPaymentFlowState) first, (PaymentConfirmationDetails) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 6:
                StringData stringData2 = (StringData) second;
                integer.getClass();
                TermsBulletpointKt.BulletpointText(stringData2, (Modifier) first, (DSContentV2.Size) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 7:
                integer.intValue();
                ViewCardDetailsScreenKt.ViewCardDetailsContent((ViewCardDetailsState) first, (Function1) second, (kotlin.jvm.functions.Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 8:
                integer.getClass();
                OfferDetailsContentKt.OfferDetailsContent((OfferDetailsModel) first, (kotlin.jvm.functions.Function0) second, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 9:
                integer.getClass();
                OfferDetailsFooterKt.OfferDetailsFooter((OfferDetailsModel) first, (Function1) second, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 10:
                integer.intValue();
                LocationPermissionModalKt.LocationPermissionModal((LocationModalViewState) first, (Function1) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 11:
                integer.getClass();
                DepositAccountTransferInResultViewsKt.DepositAccountTransferInResultContent((DepositAccountTransferInResultUiState) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 12:
                integer.getClass();
                // ValuePropItem takes second (StringData) before first (String), so a caller must
                // put the String in first and the StringData in second.
                PayrollCashOutValuePropScreenKt.ValuePropItem((StringData) second, (String) first, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 13:
                integer.getClass();
                MoveMoneyRedesignUIKt.MoveMoneyRedesignUI((MoveMoneyRedesignUIState) first, (kotlin.jvm.functions.Function0) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 14:
                integer.getClass();
                // The flags are computed before third is cast. Third must be a
                // ComposableLambdaImpl, not just any Function2, or the cast fails before
                // HiddenMeasure runs.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                NoTipDefaultsViewKt.HiddenMeasure((Function1) first, (Modifier) second, content, composer, updatedChanged);
                return unit;
            case 15:
                integer.getClass();
                QuorumCampaignExplainerViewsKt.QuorumCampaignExplainerView((QuorumCampaignExplainerUiState) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 16:
                integer.getClass();
                TipScreenKt.TipButtons((TipScreenState) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 17:
                integer.getClass();
                EnterAmountViewKt.EnterAmountView((EnterAmountViewState) first, (Function1) second, (kotlin.jvm.functions.Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 18:
                integer.getClass();
                TransferSpeedViewKt.TransferOptionCard((TransferOptionInput) first, (Modifier) second, (TestTags) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 19:
                integer.getClass();
                // Reads third before second to match LeaderboardSection's Modifier-then-String
                // order, mirroring how the dedicated constructor fills the slots.
                LeaderboardSectionKt.LeaderboardSection((LeaderboardData) first, (Modifier) third, (String) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 20:
                integer.getClass();
                LightningSpeedBadgeOverlayKt.LightningSpeedBadge((String) first, (Function1) second, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 21:
                integer.getClass();
                OnboardingFailureViewsKt.OnboardingFailureContent((OnboardingFailureUiState) first, (kotlin.jvm.functions.Function0) second, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 22:
                integer.getClass();
                // Here first is the Modifier and third a Bitmap, the reverse of branches that keep
                // the Modifier in third.
                DirectDepositFormDownloadScreenKt.RenderPdf((Modifier) first, (kotlin.jvm.functions.Function0) second, (Bitmap) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 23:
                integer.getClass();
                // first must be a Result.Success; any other object in that slot fails the cast.
                MpoTermsAndConditionsScreenKt.StandardTermsContent((Result.Success) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 24:
                // IconWithContent is called on the DDSetupSharedComponents held in first. It takes
                // the flags and Composer before its content, then third as ImageData and second as
                // StringData.
                integer.intValue();
                DDSetupSharedComponents dDSetupSharedComponents = DDSetupSharedComponents.INSTANCE;
                ((DDSetupSharedComponents) first).IconWithContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, (ImageData) third, (StringData) second);
                return unit;
            case 25:
                integer.getClass();
                EarlyPayIncentivesV2TakeoverScreenKt.EarlyPayIncentivesV2TakeoverScreen((EarlyPayIncentivesV2TakeoverState) first, (Function1) second, (kotlin.jvm.functions.Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 26:
                integer.getClass();
                DashboardUpcomingPaycheckCardKt.UpcomingPaycheckCard((DirectDepositDashboardPaycheckCardState.UpcomingPaycheckStatus) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 27:
                integer.getClass();
                // genericTile takes a Function1 from first and the GenericTile from second, with
                // the Modifier last.
                ManageDirectDepositScreenKt.genericTile((Function1) first, (GenericTile) second, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 28:
                integer.getClass();
                // third is cast to i rather than Modifier.
                PayrollEarlyPayUpsellScreenKt.IconTextRow((ImageDataResource) first, (StringData) second, (i) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                // Reached for any classId outside 0 to 28.
                integer.getClass();
                ComponentCardComponentKt.ComponentCardComponent((ComponentMetadata) first, (kotlin.jvm.functions.Function0) second, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
