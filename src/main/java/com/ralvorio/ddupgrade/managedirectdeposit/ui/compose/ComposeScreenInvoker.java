/*
 * Replays one of thirty composable calls when Compose recomposes a scope. Each instance holds up
 * to five arguments plus a changed-flag mask, and invoke casts them back and calls the composable
 * that classId selects. The constructors only fill fields. The many overloads differ in which
 * argument goes into which slot, so that the slot order read by the intended branch reproduces the
 * target's parameter order. Data flows from caller to constructor to final fields to invoke to
 * composable, with the Composer supplied at call time; since invoke reads only final fields, it
 * can run any number of times.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose;

import android.content.Context;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ralvorio.core.models.Cents;
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent;
import com.ralvorio.ddupgrade.managedirectdeposit.state.ManageDirectDepositState;
import com.ralvorio.debitcard.ui.compose.AddDebitCardScreenKt;
import com.ralvorio.debitcard.ui.model.AddDebitCardScreenModel;
import com.ralvorio.design.system.v2.utils.PaparazziTestHelper;
import com.ralvorio.design_system.components.actions.button.DSButton;
import com.ralvorio.design_system.components.containers.modal.DSModal;
import com.ralvorio.design_system.components.containers.modal.ModalKt;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow;
import com.ralvorio.design_system.components.content.content.DSContentV2;
import com.ralvorio.design_system.components.input.phone_number.CountryDropdownKt;
import com.ralvorio.design_system.components.input.phone_number.DSCountryDropdown;
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup;
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroupKt;
import com.ralvorio.design_system.components.input.text_field.DSTextField;
import com.ralvorio.design_system.components.input.text_field.TextFieldKt;
import com.ralvorio.design_system.resources.ColorData;
import com.ralvorio.design_system.resources.ImageDataResource;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.design_system.resources.StringDataBuilder;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterSheetKt;
import com.ralvorio.earnings.info.gps.compose.LocationComposeViewState;
import com.ralvorio.earnings.info.gps.compose.MainContentKt;
import com.ralvorio.earnings.tracking.ui.compose.TrackingOptionWithButtonKt;
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab;
import com.ralvorio.home.core.ui.CoreTabBarKt;
import com.ralvorio.home.data.base.models.ui.PendingTransferOutStateModel;
import com.ralvorio.home.data.levelup.cardoboardingprogress.RalvoRioCardOnboardingProgressCardModel;
import com.ralvorio.home.view.levelup.cards.earnincard.compose.RalvoRioCardProgressTileCardViewKt;
import com.ralvorio.home.view.levelup.cards.pendingtransferout.PendingTransferOutViewHolder;
import com.ralvorio.jobchange.ui.compose.NextPayDateScreenKt;
import com.ralvorio.jobchange.ui.model.NextPayDateInfo;
import com.ralvorio.kyc.compose.AddressPopupKt;
import com.ralvorio.kyc.compose.DateOfBirthScreenKt;
import com.ralvorio.kyc.compose.content.AddressScreenContent;
import com.ralvorio.kyc.compose.states.DateOfBirthScreenState;
import com.ralvorio.marketplace.compose.PromoFooterKt;
import com.ralvorio.marketplace.ui.model.ButtonContext;
import com.ralvorio.marketplace.ui.model.Legal;
import com.ralvorio.maxes.employerboost.ui.compose.EmployerBoostErrorModalKt;
import com.ralvorio.maxes.maxreveal.MaxRevealViewState;
import com.ralvorio.maxes.maxreveal.compose.MaxRevealScreenContentKt;
import com.ralvorio.offerslistpreview.compose.EnrolledOffersCardKt;
import com.ralvorio.onboarding.card.livepay.compose.carousel.CarouselComponentsKt;
import com.ralvorio.onboarding.card.shared.carousel.compose.CarouselExplainerScreenKt;
import com.ralvorio.onboarding.multiproduct.productselector.ui.compose.ProductSelectorScreenKt;
import com.ralvorio.productdiscovery.ui.compose.ProductExploreScreenKt;
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState;
import com.ralvorio.promotions.domain.models.Promotion;
import com.ralvorio.promotions.presentation.compose.CrossSellContentKt;
import com.ralvorio.recurringbills.debug.RecurringBillsDebugViewKt;
import com.ralvorio.restoreandrecoveries.compose.RestoreAndRecoveriesMultiSelectScreenKt;
import com.ralvorio.restoreandrecoveries.data.RepaymentDate;
import com.ralvorio.savings.automation.setup.AutoSaveSetupScreenViewState;
import com.ralvorio.savings.automation.setup.compose.AutoSaveSetupScreenKt;
import com.ralvorio.savings.jars.TipJarScreenState;
import com.ralvorio.savings.jars.actions.compose.ViewMoreActionsBottomSheetKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.p;

/**
 * Recomposition callback shared by several composables; classId selects which one is re-invoked
 * with the captured arguments.
 */
public final class ComposeScreenInvoker implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case and any other value
     * falls to the last branch. The constructors for ids 4, 13, 20, 25 and 26 set it themselves;
     * the rest take it from the caller, who must pass the id whose branch casts the slots to the
     * types actually stored.
     */
    public final int classId;
    /**
     * Main state or model slot for most branches, and the receiver in branches 2 and 13, which
     * call an instance method on it. Its runtime type must match the cast in the branch classId
     * picks, or invoke throws ClassCastException.
     */
    public final Object first;
    /**
     * Second slot, usually a Function1 callback or a secondary value, as the cast in the selected
     * case shows; being final, it is the same object on every replay.
     */
    public final Object second;
    /**
     * Third slot; branch 22 reads it as a List, branch 27 as a Set, and branch 18 as a String.
     */
    public final Object third;
    /**
     * Fourth slot; branches 22 and 23 read a ComposableLambdaImpl from it, while others read a
     * state, model or lambda.
     */
    public final Object fourth;
    /**
     * Fifth slot, often a Modifier or a Function0 action depending on the branch.
     */
    public final Object fifth;

    /** Changed flags of the composable; for classId 20 its default flags. */
    public final int flags;

    /**
     * Stores the Function1 in second, the Collection in third and the Function2 in fourth.
     * Branches 22 and 27 read first, third, second, fourth, fifth, so their targets receive the
     * arguments in the order given to this constructor.
     */
    public ComposeScreenInvoker(Object first, Collection third, Function1 second, Function2 fourth, Object fifth, int flags, int classId) {
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Puts the three Function0 arguments into fifth, third and fourth in that order. Branches 8
     * and 12 read fifth, third, fourth after first and second, so the three actions reach the
     * composable in the order passed here.
     */
    public ComposeScreenInvoker(Object first, Object second, kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, int flags, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Keeps first, third and fourth as given, putting the Function1 in second and the Modifier in
     * fifth. Branches 11 and 24 read first, third, fourth, second, fifth, so the composable sees
     * exactly this argument order with the Modifier last.
     */
    public ComposeScreenInvoker(Object first, Object third, Object fourth, Function1 second, Modifier fifth, int flags, int classId) {
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Sets classId to 26. That branch reads fifth, first, third, fourth, second, which is this
     * constructor's argument order, with the String in third and the p value in fourth.
     */
    public ComposeScreenInvoker(kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 first, String third, p fourth, Function1 second, int flags) {
        this.classId = 26;
        this.fifth = fifth;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Stores each argument in the slot of the same name. A branch that reads slots in natural
     * order, such as 0, 1, 3, 5, 6, 7 or 17, then gets them in the order passed.
     */
    public ComposeScreenInvoker(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Sets classId to 20 and stores the five objects in natural slot order. Branch 20 reads them
     * back in that order, and it is the only branch that forwards flags as a separate trailing
     * argument.
     */
    public ComposeScreenInvoker(ArrayList first, Function1 second, Modifier third, String fourth, coil.f fifth, int changed, int flags) {
        this.classId = 20;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Sets classId to 4, storing the callback in second while properties, state and modifier go to
     * third, fourth and fifth. Branch 4 reads first, third, fourth, fifth, second, which restores
     * this argument order with the callback last.
     */
    public ComposeScreenInvoker(DS designSystem, DSCountryDropdown.Properties properties, DSCountryDropdown.State state, Modifier modifier, Function1 callback, int flags) {
        this.classId = 4;
        this.first = designSystem;
        this.third = properties;
        this.fourth = state;
        this.fifth = modifier;
        this.second = callback;
        this.flags = flags;
    }

    /**
     * Stores its second argument in fifth and its kotlin.e argument in second. A caller using this
     * overload must pass a classId whose branch casts those two slots to the types actually
     * supplied.
     */
    public ComposeScreenInvoker(Object first, Object fifth, kotlin.e second, Object third, Object fourth, int flags, int classId) {
        this.classId = classId;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Sets classId to 13. The view holder goes to first and later serves as the receiver; the
     * state model goes to fourth, the two Function1 callbacks to second and third, and the action
     * to fifth. Branch 13 passes fourth, second, fifth, third, which is this constructor's order
     * after the holder.
     */
    public ComposeScreenInvoker(PendingTransferOutViewHolder pendingTransferOutViewHolder, PendingTransferOutStateModel pendingTransferOutStateModel, Function1 callback, kotlin.jvm.functions.Function0 action, Function1 secondCallback, int flags) {
        this.classId = 13;
        this.first = pendingTransferOutViewHolder;
        this.fourth = pendingTransferOutStateModel;
        this.second = callback;
        this.fifth = action;
        this.third = secondCallback;
        this.flags = flags;
    }

    /**
     * Puts its Function0 in fifth and its last object in fourth. Branches 10, 18 and 21 read
     * first, second, third, fifth, fourth, so the arguments arrive in the order passed here.
     */
    public ComposeScreenInvoker(Object first, Object second, Object third, kotlin.jvm.functions.Function0 fifth, Object fourth, int flags, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Sets classId to 25. Branch 25 reads first, fifth, fourth, second, third, which maps back to
     * promotion, primary action, secondary action and the two Function1 callbacks in this
     * constructor's order.
     */
    public ComposeScreenInvoker(Promotion promotion, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, Function1 callback, Function1 secondCallback, int flags) {
        this.classId = 25;
        this.first = promotion;
        this.fifth = primaryAction;
        this.fourth = secondaryAction;
        this.second = callback;
        this.third = secondCallback;
        this.flags = flags;
    }

    /**
     * Stores the three Function0 values in fifth, third and fourth and the Function1 in second.
     * Branches 14 and 16 read first, fifth, third, fourth, second, matching this argument order.
     */
    public ComposeScreenInvoker(Object first, kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, Function1 second, int flags, int classId) {
        this.classId = classId;
        this.first = first;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Compose calls this with the Composer as the first argument. The changed mask each branch
     * forwards is built from the stored flags, and every branch returns Unit.INSTANCE, the result
     * a Kotlin Unit-returning lambda yields.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Adding a target means a new case plus a constructor whose slot layout matches what the
        // case reads. Casts of null slots succeed, so a missing argument surfaces only inside the
        // composable.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                // These locals only name the casts; manageDirectDepositScreen receives the slots
                // in natural order, first through fifth.
                ManageDirectDepositState manageDirectDepositState = (ManageDirectDepositState) this.first;
                Function1 firstCallback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.third;
                Function1 thirdCallback = (Function1) this.fourth;
                // ORing 1 sets bit 0, the force bit in Compose's changed mask, so the replayed
                // call runs instead of being skipped. For example, stored flags 6 become 7 before
                // updateChangedFlags adjusts them, while flags that are already odd, such as 7,
                // stay 7.
                ManageDirectDepositScreenKt.manageDirectDepositScreen(manageDirectDepositState, firstCallback, secondCallback, thirdCallback, (kotlin.jvm.functions.Function0) this.fifth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                // Same shape as branch 0, with an AddDebitCardScreenModel in first and all five
                // slots read in natural order.
                AddDebitCardScreenKt.RenderDebitCardScreen((AddDebitCardScreenModel) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, (kotlin.jvm.functions.Function0) this.fifth, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                PaparazziTestHelper instance = PaparazziTestHelper.INSTANCE;
                // Unlike most branches, this calls snapshotItems on the helper stored in first
                // rather than on a static function; the Composer goes straight from composerArg
                // without a local.
                PaparazziTestHelper paparazziTestHelper = (PaparazziTestHelper) this.first;
                paparazziTestHelper.snapshotItems((String) this.second, (Map) this.third, (androidx.compose.ui.Modifier) this.fourth, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.fifth, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) composerArg;
                DS designSystem = (DS) this.first;
                DSModal.Properties properties = (DSModal.Properties) this.second;
                DSModal.State state = (DSModal.State) this.third;
                Function2 content = (Function2) this.fourth;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.fifth;
                // Modal takes a Function2 content lambda from fourth and a Function0 action from
                // fifth; swapping those two slots would fail the casts.
                ModalKt.Modal(designSystem, properties, state, content, action, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) composerArg;
                // Reads second last because the classId 4 constructor stores the callback there.
                // Reordering this call without changing that constructor would break the casts.
                CountryDropdownKt.CountryDropdown((DS) this.first, (DSCountryDropdown.Properties) this.third, (DSCountryDropdown.State) this.fourth, (Modifier) this.fifth, (Function1) this.second, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) composerArg;
                // Natural slot order, with the List of inputs in fourth and a Function2 in fifth.
                SuperRadioGroupKt.VerticalSuperRadioInputs((DS) this.first, (DSSuperRadioGroup.Properties) this.second, (DSSuperRadioGroup.State) this.third, (List) this.fourth, (Function2) this.fifth, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) composerArg;
                // The String from fourth and the TextFieldValue from fifth pass through unchanged,
                // after the size and help-row properties.
                TextFieldKt.TextFieldHelpRow((DS) this.first, (DSTextField.Size) this.second, (DSTextField.HelpRowProperties) this.third, (String) this.fourth, (TextFieldValue) this.fifth, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) composerArg;
                // Here the Modifier sits in second, unlike branches 4, 11 and 24, where it is read
                // from fifth; the List comes from fifth.
                TextFieldKt.RightIconButtons((DS) this.first, (Modifier) this.second, (DSButton.Size) this.third, (ColorData) this.fourth, (List) this.fifth, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) composerArg;
                // Cents is read from second, and the three actions come from fifth, third and
                // fourth in that order.
                PaycheckRouterSheetKt.PaycheckRouterSheet((DSSheet.State) this.first, (Cents) this.second, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) composerArg;
                // Context is read from third and the Modifier from fourth, so this branch needs a
                // constructor that stored them in those slots.
                MainContentKt.MainContent((LocationComposeViewState) this.first, (kotlin.jvm.functions.Function0) this.fifth, (Function1) this.second, (Context) this.third, (androidx.compose.ui.Modifier) this.fourth, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer10 = (Composer) composerArg;
                // The status tag is read from fourth, while the Function0 from fifth is passed
                // before it.
                TrackingOptionWithButtonKt.TrackingOptionWithButton((ImageDataResource) this.first, (StringData) this.second, (StringData) this.third, (kotlin.jvm.functions.Function0) this.fifth, (DSContentV2.ContentButton.StatusTag) this.fourth, composer10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) composerArg;
                // The Set comes from first and the two HomeNavigationTab values from third and
                // fourth; the Function1 from second precedes the Modifier in fifth.
                CoreTabBarKt.tabBar((Set) this.first, (HomeNavigationTab) this.third, (HomeNavigationTab) this.fourth, (Function1) this.second, (Modifier) this.fifth, composer11, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer12 = (Composer) composerArg;
                // A Function1 from second comes right after the model, followed by three Function0
                // actions from fifth, third and fourth.
                RalvoRioCardProgressTileCardViewKt.renderCardContent((RalvoRioCardOnboardingProgressCardModel) this.first, (Function1) this.second, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, composer12, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                // renderContent is an instance method, so first must hold the view holder; the
                // state model is taken from fourth, not first.
                Composer composer13 = (Composer) composerArg;
                int i = PendingTransferOutViewHolder.$stable;
                ((PendingTransferOutViewHolder) this.first).renderContent((PendingTransferOutStateModel) this.fourth, (Function1) this.second, (kotlin.jvm.functions.Function0) this.fifth, (Function1) this.third, composer13, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer14 = (Composer) composerArg;
                // The three actions from fifth, third and fourth come before the Function1 from
                // second.
                NextPayDateScreenKt.NextPayDateContent((NextPayDateInfo) this.first, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (Function1) this.second, composer14, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) composerArg;
                // AddressScreenContent comes from fifth, and three Function1 callbacks follow from
                // second, third and fourth; those three share a type, so a mix-up passes the casts
                // unnoticed.
                AddressPopupKt.StreetFirstLineField((DSTextField.State) this.first, (AddressScreenContent) this.fifth, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, composer15, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) composerArg;
                // Same slot order as branch 14: state, three actions, then the Function1.
                DateOfBirthScreenKt.DateOfBirthScreen((DateOfBirthScreenState) this.first, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (Function1) this.second, composer16, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) composerArg;
                // ButtonContext is read from both first and fifth, with the Legal value between
                // them in fourth. Swapping the caller's arguments would swap the two buttons
                // without any cast error.
                PromoFooterKt.PromoFooter((ButtonContext) this.first, (Function1) this.second, (Modifier) this.third, (Legal) this.fourth, (ButtonContext) this.fifth, composer17, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) composerArg;
                // StringData and StringDataBuilder come from first and second and the String from
                // third, then the two actions from fifth and fourth.
                EmployerBoostErrorModalKt.EmployerBoostErrorModal((StringData) this.first, (StringDataBuilder) this.second, (String) this.third, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.fourth, composer18, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 19:
                Composer composer19 = (Composer) composerArg;
                // All four actions are Function0, so a slot mix-up here would not fail a cast;
                // they are read in the order fifth, second, third, fourth.
                MaxRevealScreenContentKt.Content((MaxRevealViewState.Content) this.first, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, composer19, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 20:
                Composer composer20 = (Composer) composerArg;
                // Unlike every other branch, the changed mask here is the constant 385, not the
                // stored flags, and this.flags is passed as the extra trailing argument.
                EnrolledOffersCardKt.EnrolledOffersCard((ArrayList) this.first, (Function1) this.second, (Modifier) this.third, (String) this.fourth, (coil.f) this.fifth, composer20, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385), this.flags);
                return Unit.INSTANCE;
            case 21:
                Composer composer21 = (Composer) composerArg;
                // The two Strings from second and third are matched by position only, so swapping
                // them at the caller is not caught.
                CarouselComponentsKt.NotedButtonGroup((StringData) this.first, (String) this.second, (String) this.third, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.fourth, composer21, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 22:
                Composer composer22 = (Composer) composerArg;
                // Reads first, third, second, fourth, fifth, the layout of the Collection-taking
                // constructor; third must be a List and fourth a ComposableLambdaImpl.
                CarouselExplainerScreenKt.renderPager((androidx.compose.foundation.pager.c) this.first, (List) this.third, (Function1) this.second, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.fourth, (androidx.compose.ui.Modifier) this.fifth, composer22, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 23:
                Composer composer23 = (Composer) composerArg;
                // ProductSelectorTileFlow takes the updated mask and the Composer first, then the
                // lambda from fourth, the Modifier from second, the properties from first, the
                // state from fifth and the test tags from third.
                ProductSelectorScreenKt.ProductSelectorTileFlow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer23, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.fourth, (Modifier) this.second, (DSTileFlow.Properties) this.first, (DSTileFlow.State) this.fifth, (DSTileFlow.TestTags) this.third);
                return Unit.INSTANCE;
            case 24:
                Composer composer24 = (Composer) composerArg;
                // The Transition comes from fourth and the Function1 from second, ahead of the
                // Modifier in fifth.
                ProductExploreScreenKt.showPreviewContent((ProductDiscoveryViewState) this.first, (ProductDiscoveryContent) this.third, (Transition) this.fourth, (Function1) this.second, (androidx.compose.ui.Modifier) this.fifth, composer24, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 25:
                Composer composer25 = (Composer) composerArg;
                // Reads slots in the layout the classId 25 constructor produces.
                CrossSellContentKt.CrossSellContent((Promotion) this.first, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.fourth, (Function1) this.second, (Function1) this.third, composer25, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 26:
                Composer composer26 = (Composer) composerArg;
                // The two Function0 values come from fifth and first, matching the argument order
                // of the constructor that sets classId to 26.
                RecurringBillsDebugViewKt.RecurringBillsDebugScreen((kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.first, (String) this.third, (p) this.fourth, (Function1) this.second, composer26, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 27:
                Composer composer27 = (Composer) composerArg;
                // The Set comes from third and the Function1 from second; fourth and fifth each
                // hold a Function2.
                RestoreAndRecoveriesMultiSelectScreenKt.RepaymentDateView((RepaymentDate) this.first, (Set) this.third, (Function1) this.second, (Function2) this.fourth, (Function2) this.fifth, composer27, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 28:
                Composer composer28 = (Composer) composerArg;
                // As in branch 19, four Function0 actions are read from fifth, second, third and
                // fourth, so only their order distinguishes them.
                AutoSaveSetupScreenKt.SetupContent((AutoSaveSetupScreenViewState.Content) this.first, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, composer28, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Reached for any classId not matched above, such as 29 or a negative value; first
            // must then hold a TipJarScreenState or the cast throws.
            default:
                Composer composer29 = (Composer) composerArg;
                // Reads the four actions in the same slot order as branches 19 and 28.
                ViewMoreActionsBottomSheetKt.ViewMoreActionsContent((TipJarScreenState) this.first, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, composer29, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
