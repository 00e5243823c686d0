/*
 * Renders one of 29 composable screens or sections, chosen by a fixed index, as a two-argument
 * Compose content lambda. Each instance captures a state object and one more argument when it is
 * built. When the runtime invokes it with a Composer, it casts both captured values to the types
 * the chosen composable expects and calls that composable. The index picks one branch of a switch,
 * and every branch returns Unit. Because the captured values are typed as Object, the caller must
 * pair each index with values of the matching types.
 */
package com.ralvorio.creditmonitoring.hardinquiries.compose;

import android.content.Context;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.q;

import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewState;
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoValuePropState;
import com.ralvorio.ddupgrade.directdeposit.compose.valueprop.EarlyPayUpgradeValuePropScreenV2Kt;
import com.ralvorio.ddupgrade.managedirectdeposit.ui.compose.ProgressiveMaxTrackerSectionKt;
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState;
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.PieChartRecapKt;
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxMilestoneStepStyle;
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxUiState;
import com.ralvorio.design.system.v2.utils.PaparazziTestHelper;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.components.containers.steps.DSSteps;
import com.ralvorio.design_system.components.containers.steps.StepsKt;
import com.ralvorio.design_system.components.content.badge.BadgeKt;
import com.ralvorio.design_system.components.content.badge.DSBadge;
import com.ralvorio.design_system.components.content.content.transaction_details.ContentTransactionDetailsKt;
import com.ralvorio.design_system.components.input.base.DSBaseInputField;
import com.ralvorio.design_system.components.input.search.DSSearchInputField;
import com.ralvorio.design_system.components.input.search.SearchInputFieldKt;
import com.ralvorio.design_system.components.shared.label.DSLabel;
import com.ralvorio.design_system.playground.PlaygroundScreenKt;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.earlypay.debug.EarlyPayDebugFragmentKt;
import com.ralvorio.earlypay.debug.EarlyPayDebugViewModel;
import com.ralvorio.earnings.deletelocation.DeleteLocationViewModel;
import com.ralvorio.earnings.deletelocation.compose.DeleteLocationViewKt;
import com.ralvorio.earnings.gpsvalueprops.ui.GpsValuePropsViewModel;
import com.ralvorio.earnings.gpsvalueprops.ui.compose.GpsValuePropsViewKt;
import com.ralvorio.earnings.info.gps.LocationComposeViewModel;
import com.ralvorio.earnings.info.gps.compose.LocationOnboardingState;
import com.ralvorio.earnings.info.gps.compose.LocationScreenKt;
import com.ralvorio.earnings.info.gps.compose.LocationWarningState;
import com.ralvorio.earnings.info.gps.compose.OnboardingContentKt;
import com.ralvorio.earnings.info.gps.compose.WarningRowKt;
import com.ralvorio.earnings.tracking.ui.EarningTrackingDialogModal;
import com.ralvorio.earnings.tracking.ui.EarningsTrackingBottomSheetData;
import com.ralvorio.earnings.tracking.ui.SuccessModalDialogKt;
import com.ralvorio.earnings.tracking.ui.compose.EarningTrackingBottomSheetKt;
import com.ralvorio.earninpayroll.ui.compose.PayrollCashoutRepaidDataScreenKt;
import com.ralvorio.earninpayroll.ui.model.PayoutCashoutRepaidTransferItem;
import com.ralvorio.fileupload.preview.FilePreviewViewKt;
import com.ralvorio.fileupload.preview.FilePreviewViewModel;
import com.ralvorio.home.core.ui.CoreTabBarScreenKt;
import com.ralvorio.home.core.ui.CoreTabBarViewModel;
import com.ralvorio.home.data.base.models.ui.ProductDiscoveryStateModel;
import com.ralvorio.home.data.levelup.downgrade.DowngradeAlertCardModel;
import com.ralvorio.home.data.levelup.earlypay.EarlyPayPaycheckTileStateModel;
import com.ralvorio.home.data.levelup.productdiscovery.ProductDiscoveryCardModel;
import com.ralvorio.home.view.homecardview.templates.compose.EarlyPayPaycheckTileKt;
import com.ralvorio.home.view.levelup.cards.privonor.compose.PrivonorCardComposableKt;
import com.ralvorio.home.view.levelup.cards.downgrade.compose.DowngradeAlertCardViewKt;
import com.ralvorio.home.view.levelup.cards.productdiscovery.ProductDiscoveryViewHolderV2Kt;
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A Function2 taking a Composer and a changed-flags Integer, so it can be passed wherever Compose
 * expects composable content of that shape; screenIndex, state and argument are final, so one
 * instance always renders the same composable with the same inputs.
 */
public final class ScreenContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int screenIndex;
    /**
     * First value handed to most target composables, usually a view state, view model or model;
     * its real type depends on screenIndex, for example HardInquiriesListViewState for 0 and
     * Transition for 28.
     */
    public final Object state;
    /**
     * Second value for the target composable, often a callback, a Modifier or a sheet or field
     * state; like state, its type must match the branch chosen by screenIndex or invoke fails with
     * a ClassCastException.
     */
    public final Object argument;

    /**
     * General constructor: the caller supplies screenIndex and must pass state and argument of the
     * types that index's branch casts to.
     */
    public ScreenContentLambda(Object state, Object argument, int i, int screenIndex) {
        this.screenIndex = screenIndex;
        this.state = state;
        this.argument = argument;
    }

    /**
     * Shortcut for the early pay debug screen that fixes screenIndex at 13; it takes the callback
     * first and the view model second, matching the argument order case 13 uses when it calls
     * EarlyPayDebugFragmentScreen.
     */
    public ScreenContentLambda(Function1 argument, EarlyPayDebugViewModel state, int i) {
        this.screenIndex = 13;
        this.argument = argument;
        this.state = state;
    }

    /**
     * Called by the Compose runtime with the current Composer and a boxed changed mask; it copies
     * the fields into locals, dispatches on screenIndex, and returns Unit, as a Function2 used for
     * composable content must.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object state = this.state;
        int i = this.screenIndex;
        // The first parameter must be a Composer, since every branch passes it straight on; the
        // second is unboxed as an Integer, so any other type throws a ClassCastException before
        // anything is drawn.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Each branch works out its own changed mask by passing a fixed constant to
        // updateChangedFlags instead of using the incoming value, then calls its composable with
        // state, argument, that Composer and the mask. Example: an instance built with a
        // DeleteLocationViewModel as state, a String as argument and index 14 reaches case 14 and
        // calls DeleteLocationScreen(viewModel, string, composer, mask).
        switch (i) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HardInquiriesListViewKt.HardInquiriesList((HardInquiriesListViewState) state, (Function1) argument, composer, changed);
                return unit;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayUpgradeValuePropScreenV2Kt.DataContent((MpoValuePropState.Data) state, (Function1) argument, composer, changed);
                return unit;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 2 and 3 both call into ProgressiveMaxTrackerSectionKt, each passing
                // argument as the Modifier for its composable.
                ProgressiveMaxTrackerSectionKt.ProgressiveMaxTracker((ProgressiveMaxUiState) state, (androidx.compose.ui.Modifier) argument, composer, changed);
                return unit;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ProgressiveMaxTrackerSectionKt.MilestoneStep((ProgressiveMaxMilestoneStepStyle) state, (androidx.compose.ui.Modifier) argument, composer, changed);
                return unit;
            }
            case 4: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                PieChartRecapKt.pieChart((PayDayExperienceV2ViewState) state, (Modifier) argument, composer, changed);
                return unit;
            }
            case 5:
                ((PaparazziTestHelper) state).fillHeightColumn((ComposableLambdaImpl) argument, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return unit;
            case 6: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here the order is reversed from most branches: state holds the Modifier and
                // argument holds the step item properties.
                StepsKt.StepItemExtra((Modifier) state, (DSSteps.StepItem.Properties) argument, composer, changed);
                return unit;
            }
            case 7: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                // The captured DS value comes first as state, and the badge properties come second
                // as argument.
                BadgeKt.renderBadge((DS) state, (DSBadge.Properties) argument, composer, changed);
                return unit;
            }
            case 8: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentTransactionDetailsKt.StateLabel((String) state, (DSLabel.Typography.Base.Label) argument, composer, changed);
                return unit;
            }
            case 9: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ContentTransactionDetailsKt.WeightedLabel((StringData) state, (DSLabel.Typography.Base) argument, composer, changed);
                return unit;
            }
            case 10: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SearchInputFieldKt.LeadingIcon((DSSearchInputField.Properties) state, (DSBaseInputField.State) argument, composer, changed);
                return unit;
            }
            case 11: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 11 and 12 both pass a MutableState as argument. Only the type of the
                // navigation object in state differs between them: NavHostController here and q in
                // case 12.
                PlaygroundScreenKt.PlaygroundGroupList((NavHostController) state, (MutableState) argument, composer, changed);
                return unit;
            }
            case 12: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PlaygroundScreenKt.ComponentGroupList((q) state, (MutableState) argument, composer, changed);
                return unit;
            }
            case 13: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The callback (argument) is passed before the view model (state), which matches
                // the dedicated constructor that fixes this index.
                EarlyPayDebugFragmentKt.EarlyPayDebugFragmentScreen((Function1) argument, (EarlyPayDebugViewModel) state, composer, changed);
                return unit;
            }
            case 14: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DeleteLocationViewKt.DeleteLocationScreen((DeleteLocationViewModel) state, (String) argument, composer, changed);
                return unit;
            }
            case 15: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                GpsValuePropsViewKt.GpsValuePropsView((GpsValuePropsViewModel) state, (kotlin.jvm.functions.Function0) argument, composer, changed);
                return unit;
            }
            case 16: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // A Context is captured here, so this lambda holds a reference to it for as long
                // as it is kept.
                LocationScreenKt.LocationScreen((LocationComposeViewModel) state, (Context) argument, composer, changed);
                return unit;
            }
            case 17: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingContentKt.OnboardingContent((LocationOnboardingState) state, (kotlin.jvm.functions.Function0) argument, composer, changed);
                return unit;
            }
            case 18: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                WarningRowKt.WarningRow((LocationWarningState) state, (kotlin.jvm.functions.Function0) argument, composer, changed);
                return unit;
            }
            case 19: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                SuccessModalDialogKt.SuccessModalDialog((EarningTrackingDialogModal.EarningsTrackingSuccessDialogModal) state, (kotlin.jvm.functions.Function0) argument, composer, changed);
                return unit;
            }
            case 20: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                EarningTrackingBottomSheetKt.EarningTrackingBottomSheet((EarningsTrackingBottomSheetData) state, (DSSheet.State) argument, composer, changed);
                return unit;
            }
            case 21: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PayrollCashoutRepaidDataScreenKt.RepaidTransferRow((PayoutCashoutRepaidTransferItem) state, (Modifier) argument, composer, changed);
                return unit;
            }
            case 22: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FilePreviewViewKt.FilePreviewScreen((FilePreviewViewModel) state, (kotlin.jvm.functions.Function0) argument, composer, changed);
                return unit;
            }
            case 23: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                // Another composable lambda, held as argument, is passed on as content to
                // CoreTabBarScreen.
                CoreTabBarScreenKt.CoreTabBarScreen((CoreTabBarViewModel) state, (ComposableLambdaImpl) argument, composer, changed);
                return unit;
            }
            case 24: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayPaycheckTileKt.TileHeader((EarlyPayPaycheckTileStateModel) state, (Function1) argument, composer, changed);
                return unit;
            }
            case 25: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // state is a raw List here, so the element type is not checked when the lambda is
                // built; GameInfoList receives it as it is.
                PrivonorCardComposableKt.GameInfoList((List) state, (kotlin.jvm.functions.Function0) argument, composer, changed);
                return unit;
            }
            case 26: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DowngradeAlertCardViewKt.DowngradeAlertCard((DowngradeAlertCardModel.Content) state, (Modifier) argument, composer, changed);
                return unit;
            }
            case 27: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ProductDiscoveryViewHolderV2Kt.ProductDiscoveryItem((ProductDiscoveryStateModel.ProductDiscoveryState) state, (kotlin.jvm.functions.p) argument, composer, changed);
                return unit;
            }
            case 28: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // state must be a Compose animation Transition, and the product discovery state is
                // carried in argument.
                ProductDiscoveryViewHolderV2Kt.ProductDiscoveryText((Transition) state, (ProductDiscoveryStateModel.ProductDiscoveryState) argument, composer, changed);
                return unit;
            }
            // Any index not matched above lands here, including 29, negative values and values
            // above 29, so a wrong index does not fail fast. It casts to ProductDiscoveryCardModel
            // and LevelUpCardListener and throws a ClassCastException unless the captured values
            // happen to have those types.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductDiscoveryViewHolderV2Kt.ProductDiscoveryCard((ProductDiscoveryCardModel) state, (LevelUpCardListener) argument, composer, changed);
                return unit;
            }
        }
    }
}
