/*
 * Holds up to six captured arguments and a selector, and when invoked with a Composer and an
 * Integer, calls one of 28 composable targets with those arguments and a changed mask, then
 * returns Unit. The constructors set the selector: two fix it at 0 or 24, and three take it from
 * their last int parameter. Each constructor places its parameters into arg$1..arg$6 in the slots
 * that the matching branch of invoke later reads. All fields are final, so repeated invocations of
 * one instance re-run the same target with the same captured values. The Integer argument is
 * unboxed but its value is never used.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.CardTransactionDetailsScreenKt;
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.TipsAndFeesTransactionDetailsScreenKt;
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.TransferInDDADetailsScreenKt;
import com.ralvorio.accountactivity.states.ActivityDetails;
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType;
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus;
import com.ralvorio.balanceshieldv4.alerts.BashV4AlertsSettingsUiState;
import com.ralvorio.balanceshieldv4.alerts.compose.BashV4AlertsSettingsKt;
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState;
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterAmountBottomSheetKt;
import com.ralvorio.card.screens.earnincardpinsetup.PinInputState;
import com.ralvorio.card.screens.earnincardpinsetup.compose.AtmPinInputScreenKt;
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutUiState;
import com.ralvorio.cashout.bankewa.lbatransferout.ui.compose.LbaTransferOutViewsKt;
import com.ralvorio.cashout.notipdefaults.compose.NoTipDefaultsViewKt;
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultsUiState;
import com.ralvorio.ddupgrade.directdeposit.compose.DDBelowThresholdManualScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositFormDownloadScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.HowItWorksBottomSheetKt;
import com.ralvorio.ddupgrade.directdeposit.compose.states.DDBelowThresholdState;
import com.ralvorio.ddupgrade.directdeposit.compose.states.DDIncentiveBannerState;
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositFormDownloadViewState;
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoValuePropState;
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState;
import com.ralvorio.ddupgrade.directdeposit.compose.valueprop.EarlyPayUpgradeValuePropScreenV2Kt;
import com.ralvorio.ddupgrade.directdeposit.compose.valueprop.MpoEarlyPayUpgradeValuePropScreenKt;
import com.ralvorio.design_system.components.actions.button.ButtonShapeKt;
import com.ralvorio.design_system.components.actions.button.DSButton;
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.components.containers.tile.DSTile;
import com.ralvorio.design_system.components.content.content.DSContentV2;
import com.ralvorio.design_system.components.input.stepper.DSSimpleStepper;
import com.ralvorio.design_system.components.input.stepper.SimpleStepperKt;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.earlypay.getstarted.EarlyPayGetStartedViewState;
import com.ralvorio.earlypay.getstarted.compose.EarlyPayGetStartedScreenKt;
import com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterViewState;
import com.ralvorio.earninaccount.paycheckrouter.compose.AutoTransferSelectionScreenKt;
import com.ralvorio.kyc.compose.AddressScreenKt;
import com.ralvorio.kyc.compose.states.AddressScreenState;
import com.ralvorio.lightningspeed.fragments.compose.AnimatedLandingPageKt;
import com.ralvorio.lightningspeed.fragments.compose.AnimatedTileKt;
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState;
import com.ralvorio.notificationcenter.compose.NotificationItemKt;
import com.ralvorio.promotions.domain.models.Placement;
import com.ralvorio.promotions.presentation.compose.PromotionCarouselContentKt;
import com.ralvorio.savings.onboarding.jar.OnboardingJarNameScreenState;
import com.ralvorio.savings.onboarding.jar.compose.OnboardingJarNameScreenKt;
import com.ralvorio.settings.profile.v2.ProfileContactInfoViewState;
import com.ralvorio.settings.profile.v3.compose.MyProfileScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Raw Function2 whose first argument must be a Composer and whose second must be an Integer. A
 * mismatched pair fails with ClassCastException at the start of whichever branch runs.
 */
public final class z2 implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int lambdaId;
    // Changed flags for most cases; a plain int argument for cases 0 and 24.
    public final int $$changed;
    /**
     * Captured arguments are typed only as Object, and each branch casts them to its target's
     * parameter types. An instance whose values do not match its lambdaId therefore fails with
     * ClassCastException when invoked, not when constructed. A null passes every cast.
     */
    public final Object arg$1;
    public final Object arg$2;
    public final Object arg$3;
    public final Object arg$4;
    public final Object arg$5;
    public final Object arg$6;

    /**
     * Builds a case-0 instance. arg1 lands in $$changed, and case 0 passes it to E2.c as an
     * ordinary leading argument rather than as a changed mask.
     */
    public z2(int arg1, androidx.compose.runtime.internal.ComposableLambdaImpl arg2, androidx.compose.runtime.internal.ComposableLambdaImpl arg3,
            androidx.compose.runtime.internal.ComposableLambdaImpl arg4, androidx.compose.runtime.internal.ComposableLambdaImpl arg5,
            androidx.compose.foundation.layout.I0 arg6, androidx.compose.runtime.internal.ComposableLambdaImpl arg7, int arg8) {
        this.lambdaId = 0;
        this.$$changed = arg1;
        this.arg$1 = arg2;
        this.arg$2 = arg3;
        this.arg$3 = arg4;
        this.arg$4 = arg5;
        // arg6 goes to arg$6 and arg7 to arg$5, crossed relative to the parameter order. Case 0
        // reads arg$6 before arg$5, so E2.c receives them in the order they were passed here.
        // Changing only one side would hand E2.c an I0 where it expects a lambda.
        this.arg$6 = arg6;
        this.arg$5 = arg7;
    }

    /**
     * Builds a case-24 instance. The five strings fill arg$1..arg$5 in order and the Function0
     * fills arg$6, matching the order NotificationTexts expects. arg1 again becomes a plain
     * leading argument rather than a mask.
     */
    public z2(int arg1, String arg2, String arg3, String arg4, String arg5, String arg6, Function0 arg7, int arg8) {
        this.lambdaId = 24;
        this.$$changed = arg1;
        this.arg$1 = arg2;
        this.arg$2 = arg3;
        this.arg$3 = arg4;
        this.arg$4 = arg5;
        this.arg$5 = arg6;
        this.arg$6 = arg7;
    }

    /**
     * The selector comes from arg8, and the layout suits cases 21 and 22. The two lambdas go first
     * into arg$1 and arg$2, and the four state and property values shift up to arg$3..arg$6. Both
     * branches read them back as arg$3..arg$6 followed by arg$1 and arg$2, which restores the
     * parameter order. Any other selector would send these values into a branch whose casts expect
     * other types.
     */
    public z2(DebitCardViewState arg1, DSLandingPage.Properties arg2, DSContentV2.Properties arg3,
            Modifier arg4, androidx.compose.runtime.internal.ComposableLambdaImpl arg5, androidx.compose.runtime.internal.ComposableLambdaImpl arg6, int arg7,
            int arg8) {
        this.lambdaId = arg8;
        this.arg$3 = arg1;
        this.arg$4 = arg2;
        this.arg$5 = arg3;
        this.arg$6 = arg4;
        this.arg$1 = arg5;
        this.arg$2 = arg6;
        this.$$changed = arg7;
    }

    /**
     * Shifts the five Object parameters up one slot into arg$2..arg$6 and puts the trailing lambda
     * in arg$1. Branches 15 and 23 read arg$1 as their last content argument, which matches this
     * layout. For example, with selector 15, arg1 becomes the DS value and arg6 the button
     * content.
     */
    public z2(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, androidx.compose.runtime.internal.ComposableLambdaImpl arg6, int arg7,
            int arg8) {
        this.lambdaId = arg8;
        this.arg$2 = arg1;
        this.arg$3 = arg2;
        this.arg$4 = arg3;
        this.arg$5 = arg4;
        this.arg$6 = arg5;
        this.arg$1 = arg6;
        this.$$changed = arg7;
    }

    /**
     * Direct form: parameters map straight onto arg$1..arg$6 and arg7 becomes the changed mask. It
     * suits branches that read the slots in order, such as 1 through 14, 16 through 20, and 24
     * through 27.
     */
    public z2(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, int arg7, int arg8) {
        this.lambdaId = arg8;
        this.arg$1 = arg1;
        this.arg$2 = arg2;
        this.arg$3 = arg3;
        this.arg$4 = arg4;
        this.arg$5 = arg5;
        this.arg$6 = arg6;
        this.$$changed = arg7;
    }

    /**
     * Dispatches on lambdaId once per call. Every branch casts obj to Composer, passes it to its
     * target together with a mask, and returns Unit.INSTANCE, so the result signals only
     * completion.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                // The Integer is unboxed only for its cast and its value is discarded. A null
                // second argument throws NullPointerException on unboxing, and a non-Integer
                // throws ClassCastException, before any target runs.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike most branches, the mask here is the fixed constant 24577 passed through
                // updateChangedFlags and is independent of every field. $$changed travels as the
                // first ordinary argument instead.
                E2.c(this.$$changed, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.arg$1, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.arg$2, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.arg$3, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.arg$4, (androidx.compose.foundation.layout.I0) this.arg$6, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.arg$5, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            // arg$1 is itself a composable lambda, called through l with the five other captured
            // values and the Composer. This branch ORs the low bit after updateChangedFlags,
            // whereas the other field-based branches OR it before. With $$changed = 6, this branch
            // sends updateChangedFlags(6) | 1, while case 2 would send updateChangedFlags(7).
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ((androidx.compose.runtime.internal.ComposableLambdaImpl) this.arg$1).l(this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed) | 1);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Typical branch: the stored mask has its lowest bit set before
                // updateChangedFlags. For example, $$changed = 4 gives updateChangedFlags(5), and
                // 5 stays 5 because bit 0 is already set. The casts follow the target's parameter
                // order exactly, so arg$1..arg$6 must have been captured in that order.
                CardTransactionDetailsScreenKt.CardTransactionDetailsScreen((String) this.arg$1, (String) this.arg$2, (String) this.arg$3, (ActivitySubType) this.arg$4, (ActivityDetails.CardTransactionDetails) this.arg$5, (Function2) this.arg$6, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Four strings precede the subtype and status here, one more than in cases 2 and
                // 4. Values captured for those branches would therefore fail the cast at arg$4
                // under this selector, unless that slot holds null.
                TipsAndFeesTransactionDetailsScreenKt.TipsAndFeesDetailsScreen((String) this.arg$1, (String) this.arg$2, (String) this.arg$3, (String) this.arg$4, (ActivitySubType) this.arg$5, (GenericActivityStatus) this.arg$6, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Takes the same three leading strings as case 2, but arg$4 and arg$5 carry the
                // subtype and status, and arg$6 carries the detail object instead of a Function2.
                TransferInDDADetailsScreenKt.TransferInDDADetailsScreen((String) this.arg$1, (String) this.arg$2, (String) this.arg$3, (ActivitySubType) this.arg$4, (GenericActivityStatus) this.arg$5, (ActivityDetails.TransferInDDADetails) this.arg$6, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Java erasure means these casts check only which function interface a callback
                // implements (Function0 or Function1), not its parameter or return types.
                BashV4AlertsSettingsKt.alertsSettingsView((BashV4AlertsSettingsUiState) this.arg$1, (Function1) this.arg$2, (Function1) this.arg$3, (Function0) this.arg$4, (Function0) this.arg$5, (Function1) this.arg$6, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The sheet state in arg$3 is passed through unchanged. This branch neither
                // creates nor remembers it, so its lifetime belongs to the code that built this
                // instance.
                PaycheckRouterAmountBottomSheetKt.PaycheckRouterBottomSheet((PaycheckRouterSetupState) this.arg$1, (String) this.arg$2, (DSSheet.State) this.arg$3, (Function1) this.arg$4, (Function0) this.arg$5, (Function1) this.arg$6, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Four of the five callbacks share the Function0 type, so swapping two of them at
                // construction still passes every cast but wires the wrong actions. Only slot
                // position tells them apart.
                AtmPinInputScreenKt.AtmPinInputScreen((PinInputState) this.arg$1, (Function0) this.arg$2, (Function1) this.arg$3, (Function0) this.arg$4, (Function0) this.arg$5, (Function0) this.arg$6, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Uses the same state-then-callbacks layout as case 5, with Function1 in slots 2
                // and 6 and Function0 in slots 3 to 5.
                LbaTransferOutViewsKt.LbaTransferOutView((LbaTransferOutUiState) this.arg$1, (Function1) this.arg$2, (Function0) this.arg$3, (Function0) this.arg$4, (Function0) this.arg$5, (Function1) this.arg$6, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Only the last callback is a Function1. The four Function0 slots are
                // distinguished by position alone.
                NoTipDefaultsViewKt.NoTipDefaultContent((NoTipDefaultsUiState) this.arg$1, (Function0) this.arg$2, (Function0) this.arg$3, (Function0) this.arg$4, (Function0) this.arg$5, (Function1) this.arg$6, composer10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // All five callbacks are Function0, so the order in which they were captured is
                // the only thing that decides which action each one drives.
                DDBelowThresholdManualScreenKt.Content((DDBelowThresholdState) this.arg$1, (Function0) this.arg$2, (Function0) this.arg$3, (Function0) this.arg$4, (Function0) this.arg$5, (Function0) this.arg$6, composer11, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Same shape as case 10 (one state and five Function0 callbacks) but a different
                // state type and target.
                DirectDepositFormDownloadScreenKt.DirectDepositFormView((DirectDepositFormDownloadViewState) this.arg$1, (Function0) this.arg$2, (Function0) this.arg$3, (Function0) this.arg$4, (Function0) this.arg$5, (Function0) this.arg$6, composer12, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Here the sheet state sits in arg$2, whereas case 6 keeps it in arg$3. Instances
                // for the two branches are not interchangeable.
                HowItWorksBottomSheetKt.HowItWorksBottomSheet((UpgradeFlowState) this.arg$1, (DSSheet.State) this.arg$2, (Function0) this.arg$3, (Function0) this.arg$4, (Function0) this.arg$5, (Function0) this.arg$6, composer13, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Both List values are cast to the raw List type, so their element types are not
                // checked at this point.
                EarlyPayUpgradeValuePropScreenV2Kt.ValuePropContent((StringData) this.arg$1, (StringData) this.arg$2, (List) this.arg$3, (List) this.arg$4, (DDIncentiveBannerState) this.arg$5, (Function0) this.arg$6, composer14, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Unwraps nothing: arg$1 must already be the Data variant of the value-prop state,
                // or the cast fails.
                MpoEarlyPayUpgradeValuePropScreenKt.EarlyPayUpgradeValuePropScreenContent((MpoValuePropState.Data) this.arg$1, (Function0) this.arg$2, (Function0) this.arg$3, (Function0) this.arg$4, (Function0) this.arg$5, (Function0) this.arg$6, composer15, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Reads the shifted layout from the second Object constructor: arg$2..arg$6 supply
                // the leading arguments and arg$1, the content lambda, goes last.
                ButtonShapeKt.ButtonShape((DS) this.arg$2, (Modifier) this.arg$3, (DSButton.Properties) this.arg$4, (DSButton.State) this.arg$5, (Function0) this.arg$6, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.arg$1, composer16, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The Modifier comes last here, whereas case 15 takes it second, so the two
                // design-system targets do not share a slot layout even though both start from a
                // DS value.
                SimpleStepperKt.SimpleStepper((DS) this.arg$1, (DSSimpleStepper.Properties) this.arg$2, (DSSimpleStepper.State) this.arg$3, (Function0) this.arg$4, (Function0) this.arg$5, (androidx.compose.ui.Modifier) this.arg$6, composer17, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 17 and 18 take the same view-state type but call different targets, so the
                // selector alone decides which one is drawn.
                EarlyPayGetStartedScreenKt.Content((EarlyPayGetStartedViewState) this.arg$1, (Function1) this.arg$2, (Function0) this.arg$3, (Function0) this.arg$4, (Function0) this.arg$5, (Function0) this.arg$6, composer18, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The sheet state in arg$2 is passed through, as in case 12, rather than created
                // here.
                EarlyPayGetStartedScreenKt.ViewDisclosuresSheet((EarlyPayGetStartedViewState) this.arg$1, (DSSheet.State) this.arg$2, (Function0) this.arg$3, (Function0) this.arg$4, (Function0) this.arg$5, (Function0) this.arg$6, composer19, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Only the third slot is a Function1. The rest of the callbacks are Function0.
                AutoTransferSelectionScreenKt.AutoTransferSelectionScreen((PaycheckRouterViewState) this.arg$1, (Function0) this.arg$2, (Function1) this.arg$3, (Function0) this.arg$4, (Function0) this.arg$5, (Function0) this.arg$6, composer20, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Four of the five callbacks are Function1, and only arg$5 is a Function0.
                AddressScreenKt.AddressScreen((AddressScreenState) this.arg$1, (Function1) this.arg$2, (Function1) this.arg$3, (Function1) this.arg$4, (Function0) this.arg$5, (Function1) this.arg$6, composer21, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Reads the fields in the order arg$3..arg$6, arg$1, arg$2, which undoes the shift
                // made by the DebitCardViewState constructor.
                AnimatedLandingPageKt.AnimatedLandingPage((DebitCardViewState) this.arg$3, (DSLandingPage.Properties) this.arg$4, (DSContentV2.Properties) this.arg$5, (Modifier) this.arg$6, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.arg$1, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.arg$2, composer22, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 22:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Same argument layout as case 21 but a different target. An instance from that
                // constructor works under either selector.
                AnimatedLandingPageKt.TopPage((DebitCardViewState) this.arg$3, (DSLandingPage.Properties) this.arg$4, (DSContentV2.Properties) this.arg$5, (androidx.compose.ui.Modifier) this.arg$6, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.arg$1, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.arg$2, composer23, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 23:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Uses the shifted Object layout: the state comes from arg$2, the test tags from
                // arg$6, and the content lambda from arg$1 goes last.
                AnimatedTileKt.AnimatedTile((DebitCardViewState) this.arg$2, (DSTile.Properties) this.arg$3, (DSContentV2.Properties) this.arg$4, (androidx.compose.ui.Modifier) this.arg$5, (DSTile.TestTags) this.arg$6, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.arg$1, composer24, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 24:
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // $$changed is sent as the first plain argument, and the mask is the constant 7
                // through updateChangedFlags, mirroring case 0 with its own constant.
                NotificationItemKt.NotificationTexts(this.$$changed, (String) this.arg$1, (String) this.arg$2, (String) this.arg$3, (String) this.arg$4, (String) this.arg$5, (Function0) this.arg$6, composer25, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 25:
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // arg$4 is cast to the boxed Integer type, and that cast itself accepts null,
                // unlike the unboxing of obj2 at the top of each branch.
                PromotionCarouselContentKt.PromotionCarouselTrackingEffect((androidx.compose.foundation.pager.c) this.arg$1, (Placement) this.arg$2, (Function1) this.arg$3, (Integer) this.arg$4, (Function0) this.arg$5, (Function1) this.arg$6, composer26, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 26:
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Callback slots are two Function1 followed by three Function0, in the order the
                // target declares them.
                OnboardingJarNameScreenKt.JarNameScreen((OnboardingJarNameScreenState) this.arg$1, (Function1) this.arg$2, (Function1) this.arg$3, (Function0) this.arg$4, (Function0) this.arg$5, (Function0) this.arg$6, composer27, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Catches every lambdaId outside 0 to 26, including negatives and values above 26. Any
            // unexpected selector from the last three constructors therefore reaches this target's
            // casts instead of being rejected.
            default:
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The five Function0 callbacks again differ only by slot, and the profile state
                // must be in arg$1.
                MyProfileScreenKt.MyProfileView((ProfileContactInfoViewState) this.arg$1, (Function0) this.arg$2, (Function0) this.arg$3, (Function0) this.arg$4, (Function0) this.arg$5, (Function0) this.arg$6, composer28, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
