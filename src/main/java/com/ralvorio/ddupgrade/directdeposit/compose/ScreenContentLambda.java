/*
 * Packs a composable call and its two arguments into one Function2 that Compose can run again when
 * a scope must be redrawn. A constructor stores an integer id, two captured objects and the
 * caller's changed flags. invoke later receives the Composer and an Integer, switches on the id,
 * and forwards the stored objects to one screen, card, sheet or design-system piece, cast to the
 * types that branch expects. Ids 0 to 28 each pick a fixed target, and any other id falls through
 * to the debit-card input content. The object holds nothing beyond its four final fields, so the
 * same instance can be invoked any number of times.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.I0;

import com.ralvorio.core.models.Cents;
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoValuePropState;
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState;
import com.ralvorio.ddupgrade.directdeposit.compose.valueprop.EarlyPayUpgradeValuePropScreenV2Kt;
import com.ralvorio.ddupgrade.managedirectdeposit.state.ManageDirectDepositState;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.ManageDirectDepositScreenKt;
import com.ralvorio.ddupgrade.payroll.PayrollEarlyPaySwitchViewState;
import com.ralvorio.ddupgrade.payroll.PayrollEarlyPayUpsellViewState;
import com.ralvorio.ddupgrade.payroll.compose.PayrollEarlyPaySwitchScreenKt;
import com.ralvorio.ddupgrade.payroll.compose.PayrollEarlyPayUpsellHowItWorksSheetKt;
import com.ralvorio.ddupgrade.payroll.compose.PayrollEarlyPayUpsellScreenKt;
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata;
import com.ralvorio.design.system.v2.playground.ui.ComponentDetailScreenKt;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.components.containers.steps.DSSteps;
import com.ralvorio.design_system.components.containers.steps.StepsKt;
import com.ralvorio.design_system.components.content.promo_card.DSPromoCard;
import com.ralvorio.design_system.components.content.promo_card.PromoCardKt;
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip;
import com.ralvorio.design_system.components.feedback.tooltip.TooltipKt;
import com.ralvorio.design_system.components.input.base.BaseInputFieldKt;
import com.ralvorio.design_system.components.input.base.DSBaseInputField;
import com.ralvorio.design_system.resources.ColorData;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.earlypay.earlypayaccountactivity.compose.EarlyPayAccountActivityScreenKt;
import com.ralvorio.earlypay.earlypayaccountactivity.compose.EarningsOverviewSectionKt;
import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState;
import com.ralvorio.earlypay.success.compose.EarlyPayAllSetScreenKt;
import com.ralvorio.earlypay.success.state.EarlyPaySuccessState;
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterTransferSpeedViewKt;
import com.ralvorio.earnings.tracking.ui.EarningsTrackingState;
import com.ralvorio.earnings.tracking.ui.compose.EarningsPageWithTrackingOptionsKt;
import com.ralvorio.fileupload.preview.FilePreviewState;
import com.ralvorio.fileupload.preview.FilePreviewViewKt;
import com.ralvorio.home.data.base.models.ui.PendingTransferOutStateModel;
import com.ralvorio.home.data.levelup.earlypay.EarlyPayPaycheckTileStateModel;
import com.ralvorio.home.data.levelup.earlypay.EarlyPayStateModel;
import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardContentModel;
import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardModel;
import com.ralvorio.home.view.homecardview.templates.compose.EarlyPayHeroCardKt;
import com.ralvorio.home.view.homecardview.templates.compose.EarlyPayPaycheckTileKt;
import com.ralvorio.home.view.levelup.cards.compose.RalvoRioCardOnboardingRefreshTileKt;
import com.ralvorio.home.view.levelup.cards.payperiodmaxalert.compose.CashOutLinkPayPeriodMaxAlertCardViewKt;
import com.ralvorio.home.view.levelup.cards.payperiodmaxalert.compose.PayPeriodMaxAlertCardView3Kt;
import com.ralvorio.home.view.levelup.cards.pendingtransferout.PendingTransferOutViewHolder;
import com.ralvorio.home.view.levelup.cards.upsellcard.compose.UpsellCardState;
import com.ralvorio.home.view.levelup.cards.upsellcard.compose.UpsellCardViewKt;
import com.ralvorio.jobchange.ui.compose.JobChangeCompletedScreenKt;
import com.ralvorio.jobchange.ui.model.JobChangeCompletedModel;
import com.ralvorio.kyc.compose.AddressPopupKt;
import com.ralvorio.kyc.compose.ContactInfoScreenKt;
import com.ralvorio.kyc.compose.SSNScreenKt;
import com.ralvorio.kyc.compose.content.AddressScreenContent;
import com.ralvorio.kyc.compose.states.ContactInfoScreenState;
import com.ralvorio.kyc.compose.states.SSNScreenState;
import com.ralvorio.lightningspeed.fragments.compose.E28LearnMoreBottomSheetKt;
import com.ralvorio.lightningspeed.fragments.compose.SettingsDebitCardInputScreenKt;
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared recomposition lambda: the id selects which composable is re-invoked with the captured arguments.
public final class ScreenContentLambda implements Function2 {
    /**
     * Branch selector, read once per invoke; values 0 to 28 match a case, and every other value,
     * including negative ones, runs the default branch.
     */
    public final int id;
    /**
     * First captured argument; in most branches it is the state or model passed as the callee's
     * first parameter, but in cases 14 and 25 it becomes the second parameter and in case 22 it is
     * the receiver of the call.
     */
    public final Object first;
    /**
     * Second captured argument, usually a Function0 or Function1 callback, though cases 7, 8, 9,
     * 10, 19 and 22 store design or model data here instead.
     */
    public final Object second;
    /**
     * Changed flags from the original call; every branch but case 8 ORs them with 1 and passes
     * them through updateChangedFlags, while case 8 passes them unchanged as its last argument.
     */
    public final int changed;

    /**
     * Dedicated to the promo card text: the id is fixed at 8 whatever integers are passed, and the
     * fourth argument is stored as the changed value.
     */
    public ScreenContentLambda(DSPromoCard.LayoutVariant layoutVariant, StringData stringData, int i, int i2) {
        this.id = 8;
        this.first = layoutVariant;
        this.second = stringData;
        this.changed = i2;
    }

    /**
     * Lets a caller pass the callback first, yet it still lands in second and the object in first,
     * so invoke treats it like the general constructor; the third argument is the flags and the
     * fourth the id, e.g. (onClose, state, 0, 13) replays EarlyPayAllSetScreen.
     */
    public ScreenContentLambda(Function0 function0, Object obj, int i, int i2) {
        this.id = i2;
        this.second = function0;
        this.first = obj;
        this.changed = i;
    }

    /**
     * General form where the third argument is the changed flags and the fourth is the id, so
     * (state, onAction, 6, 2) replays ManageDirectDepositContent with flags 6 | 1 = 7 going into
     * updateChangedFlags.
     */
    public ScreenContentLambda(Object obj, Object obj2, int i, int i2) {
        this.id = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        int i = this.changed;
        int i2 = this.id;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Each case casts the captured objects to the exact types its callee declares, so an
        // instance whose objects do not match its id fails with ClassCastException when invoked,
        // not when constructed.
        switch (i2) {
            case 0:
                // Dereferencing the Integer throws NullPointerException if null is passed; the
                // intValue calls in other cases have the same effect.
                num.getClass();
                // Setting bit 0 of the stored flags before updateChangedFlags marks this replay as
                // forced, e.g. stored flags 0 become 1 and 6 become 7.
                SuccessUpgradeFunnelScreenKt.SuccessUpgradeFunnelScreen((UpgradeFlowState) obj4, (Function0) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 1:
                num.getClass();
                EarlyPayUpgradeValuePropScreenV2Kt.EarlyPayUpgradeValuePropContent((MpoValuePropState.Data) obj4, (Function1) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 2:
                num.getClass();
                ManageDirectDepositScreenKt.ManageDirectDepositContent((ManageDirectDepositState.Content) obj4, (Function1) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 3:
                num.getClass();
                PayrollEarlyPaySwitchScreenKt.PayrollEarlyPaySwitchScreen((PayrollEarlyPaySwitchViewState) obj4, (Function1) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 4:
                num.getClass();
                PayrollEarlyPayUpsellHowItWorksSheetKt.PayrollEarlyPayUpsellHowItWorksSheet((DSSheet.State) obj4, (Function0) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 5:
                num.getClass();
                PayrollEarlyPayUpsellScreenKt.PayrollEarlyPayUpsellScreen((PayrollEarlyPayUpsellViewState) obj4, (Function1) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 6:
                // Cases 6, 7, 9, 10 and 15 call intValue instead of getClass; both only
                // dereference the Integer and discard the result.
                num.intValue();
                ComponentDetailScreenKt.ComponentDetailScreen((ComponentMetadata) obj4, (Function0) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 7:
                num.intValue();
                // Unlike most branches, the Modifier comes from first and the steps state from
                // second, and no callback is captured.
                StepsKt.Steps((Modifier) obj4, (DSSteps.State) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 8:
                num.getClass();
                // Case 8 builds its flags from the constant 7 instead of the stored value and
                // hands the stored value to PromoCardText as an extra final argument.
                PromoCardKt.PromoCardText((DSPromoCard.LayoutVariant) obj4, (StringData) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), i);
                return unit;
            case 9:
                num.intValue();
                TooltipKt.TooltipContent((DS) obj4, (DSTooltip.Tooltip) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 10:
                num.intValue();
                BaseInputFieldKt.BaseInputFieldContent((DSBaseInputField.Properties) obj4, (DSBaseInputField.TestTags) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 11:
                num.getClass();
                EarlyPayAccountActivityScreenKt.EarlyPayAccountActivityContent((EarlyPayAccountActivityState) obj4, (Function1) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 12:
                num.getClass();
                // Takes only the EarlyPayAndCashout part of the account activity state, whereas
                // case 11 takes the whole state object.
                EarningsOverviewSectionKt.EarningsOverviewSection((EarlyPayAccountActivityState.EarlyPayAndCashout) obj4, (Function1) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 13:
                num.getClass();
                EarlyPayAllSetScreenKt.EarlyPayAllSetScreen((EarlyPaySuccessState) obj4, (Function0) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 14:
                num.getClass();
                // Argument order is reversed here: the callback from second goes first and the
                // Cents amount from first goes second, so callers must still store the amount in
                // first.
                PaycheckRouterTransferSpeedViewKt.PaycheckRouterTransferSpeedView((Function0) obj3, (Cents) obj4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 15:
                num.intValue();
                EarningsPageWithTrackingOptionsKt.EarningsPageWithTrackingOptions((EarningsTrackingState) obj4, (Function1) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 16:
                num.getClass();
                FilePreviewViewKt.FilePreviewView((FilePreviewState) obj4, (Function0) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 17:
                num.getClass();
                EarlyPayHeroCardKt.EarlyPayHeroCard((EarlyPayStateModel) obj4, (Function1) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 18:
                num.getClass();
                EarlyPayPaycheckTileKt.EarlyPayPaycheckTile((EarlyPayPaycheckTileStateModel) obj4, (Function1) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 19:
                num.getClass();
                // Both captured values are resources, a StringData and a ColorData, with no
                // callback involved.
                RalvoRioCardOnboardingRefreshTileKt.RalvoRioCardOnboardingRefreshTileText((StringData) obj4, (ColorData) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 20:
                num.getClass();
                CashOutLinkPayPeriodMaxAlertCardViewKt.CashOutLinkPayPeriodMaxAlertCardView((PayPeriodMaxAlertCardModel.ContentCashOutLink) obj4, (Function0) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 21:
                num.getClass();
                PayPeriodMaxAlertCardView3Kt.PayPeriodMaxAlertCardView3((PayPeriodMaxAlertCardContentModel) obj4, (Function0) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 22:
                // The first object is a PendingTransferOutViewHolder whose renderCard method is
                // called with the second object as the model, so the holder stays referenced for
                // as long as this lambda is kept.
                num.getClass();
                ((PendingTransferOutViewHolder) obj4).renderCard((PendingTransferOutStateModel) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 23:
                num.getClass();
                UpsellCardViewKt.UpsellCardView((UpsellCardState) obj4, (Function0) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 24:
                num.getClass();
                JobChangeCompletedScreenKt.JobChangeCompletedScreen((JobChangeCompletedModel) obj4, (Function0) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 25:
                num.getClass();
                // As in case 14, the callback stored in second is passed before the address
                // content stored in first.
                AddressPopupKt.AddressPopup((Function0) obj3, (AddressScreenContent) obj4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 26:
                num.getClass();
                ContactInfoScreenKt.ContactInfoScreen((ContactInfoScreenState) obj4, (Function0) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 27:
                num.getClass();
                // Only the Full variant of SSNScreenState passes this cast; an instance holding
                // any other variant throws when invoked.
                SSNScreenKt.SSNScreen((SSNScreenState.Full) obj4, (Function1) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 28:
                num.getClass();
                E28LearnMoreBottomSheetKt.E28LearnMoreBottomSheet((DebitCardViewState) obj4, (Function0) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // An id such as 29 or -1 ends up here, and the first object must then be an I0
            // instance or the cast throws.
            default:
                num.getClass();
                SettingsDebitCardInputScreenKt.SettingsDebitCardInputContent((I0) obj4, (Function0) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
