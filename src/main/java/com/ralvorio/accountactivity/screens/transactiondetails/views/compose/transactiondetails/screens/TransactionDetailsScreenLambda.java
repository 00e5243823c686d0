/*
 * Stores the arguments of one of nine screen or input-field calls and makes that call against the
 * Composer passed to invoke, returning Unit. Each of the seven constructors writes its parameters
 * into the same seven shared fields and sets a variant number. Two constructors take the variant
 * from the caller, so one parameter layout serves two screens. invoke casts its second argument to
 * Integer, switches on the variant, casts each field back to the type the screen expects, and
 * calls it. Each case's changed-flags word comes from a fixed constant, not from stored state.
 * What a field holds depends on the variant, so a mismatched variant fails at the casts.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.F0;

import com.ralvorio.accountactivity.states.activitydetails.TransferOutProgressDetails;
import com.ralvorio.core.models.Cents;
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup;
import com.ralvorio.design_system.components.input.base.DSBaseInputField;
import com.ralvorio.design_system.components.input.card.CreditCardInputFieldKt;
import com.ralvorio.design_system.components.input.card.DSCreditCardInputField;
import com.ralvorio.design_system.components.input.password_field.DSPasswordInputField;
import com.ralvorio.design_system.components.input.password_field.PasswordInputFieldKt;
import com.ralvorio.design_system.resources.ColorData;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.jobchange.ui.compose.RemoveEmployerScreenKt;
import com.ralvorio.jobchange.viewmodel.RemoveEmployerViewModel;
import com.ralvorio.kyc.compose.AddressScreenKt;
import com.ralvorio.kyc.compose.content.AddressScreenContent;
import com.ralvorio.kyc.compose.states.AddressScreenState;
import com.ralvorio.notificationcenter.compose.NotificationCenterContentKt;
import com.ralvorio.notificationcenter.models.NotificationCenterState;
import com.ralvorio.payperiodmax.ui.compose.PayPeriodMaxScreenKt;
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxViewModel;
import com.ralvorio.recurringbills.valueprop.compose.RecurringBillsValuePropViewKt;
import com.ralvorio.settings.employer.SettingsEmployerViewModel;
import com.ralvorio.settings.employer.v2.compose.WorkAndEarningsInfoScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable call wrapper; the variant selects which screen is rendered.
public final class TransactionDetailsScreenLambda implements Function2 {
    /**
     * Chooses the case in invoke: 0 is transfer-out content, 1 the credit card field, 2 the
     * password field, 3 remove employer, 4 address, 5 notification center, 6 pay period max, 7
     * layout container, and 8 or any other value the work and earnings screen.
     */
    public final int variant;
    /**
     * First argument of the chosen call: a view model, state object, details object, DS or
     * ColorData, depending on the variant.
     */
    public final Object target;
    /**
     * props, extra, onPrimary, onSecondary, onTertiary and modifierOrContent are slots whose type
     * changes with the variant. Each constructor maps its parameters into them and the matching
     * case casts them back, so these names do not mark a fixed role.
     */
    public final Object props;
    public final Object extra;
    public final Object onPrimary;
    public final Object onSecondary;
    /**
     * Holds a Function0, a Function1 or a ComposableLambdaImpl depending on the variant, and each
     * case casts it to the type its callee expects.
     */
    public final kotlin.e onTertiary;
    public final Object modifierOrContent;

    // ─── 1. Remove Employer / Pay Period Max (RemoveEmployerScreenKt.RemoveEmployerScreen, PayPeriodMaxScreenKt.PayPeriodMaxScreen) ─────
    public TransactionDetailsScreenLambda(F0 viewModel, kotlin.jvm.functions.Function0 onPressBackBtn, kotlin.jvm.functions.Function0 onRemoveEmployerBtnClicked, kotlin.jvm.functions.Function0 onWarningScreenDismissed, kotlin.jvm.functions.Function0 onDeniedScreenDismissed, kotlin.e navigateToNextModule, kotlin.e captureScreenEvent2, int i3, int variant) {
        // Serves variants 3 and 6, chosen by the caller. The two kotlin.e parameters go to extra
        // and modifierOrContent; case 3 casts them to Function0 and case 6 casts them to
        // Function1, so their contents must match the variant passed.
        this.variant = variant;
        this.target = viewModel;
        this.onPrimary = onPressBackBtn;
        this.onSecondary = onRemoveEmployerBtnClicked;
        this.onTertiary = onWarningScreenDismissed;
        this.props = onDeniedScreenDismissed;
        this.extra = navigateToNextModule;
        this.modifierOrContent = captureScreenEvent2;
    }

    // ─── 2. Transfer Out Details (TransferOutDetailsScreenKt.TransferOutDetailsContent) ─
    public TransactionDetailsScreenLambda(TransferOutProgressDetails transferOutDetails, Cents expectedAmount, Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, Function2 function2, kotlin.jvm.functions.Function0 function03, int i7) {
        // The variant is fixed at 0. The Function2 goes to modifierOrContent and the last
        // Function0 to onTertiary, and case 0 passes them as the sixth and seventh arguments.
        this.variant = 0;
        this.target = transferOutDetails;
        this.props = expectedAmount;
        this.extra = function1;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.modifierOrContent = function2;
        this.onTertiary = function03;
    }

    // ─── 3. Password Input (PasswordInputFieldKt.PasswordInputField) ────────
    public TransactionDetailsScreenLambda(DS designSystem, DSPasswordInputField.Properties properties, DSPasswordInputField.State initialState, androidx.compose.ui.Modifier state, Function1 modifier, Function1 content, Function1 trailingIcon, int i3) {
        // The variant is fixed at 2. Case 2 passes the values back in constructor order:
        // designSystem, properties, initialState, the Modifier parameter, then the three Function1
        // parameters, each keeping its position.
        this.variant = 2;
        this.target = designSystem;
        this.props = properties;
        this.onPrimary = initialState;
        this.onSecondary = state;
        this.extra = modifier;
        this.onTertiary = content;
        this.modifierOrContent = trailingIcon;
    }

    // ─── 4. Address Main (AddressScreenKt.AddressMainContent) ─────────────────
    public TransactionDetailsScreenLambda(AddressScreenState screenState, Function1 openStateSelector, Function1 closeStateSelector, Function1 checkedChangeStateSelector, kotlin.jvm.functions.Function0 onBackPressedCallback, Function1 onNextClick, AddressScreenContent screenContent, int i3) {
        // The variant is fixed at 4. The three Function1 selectors go to extra, props and
        // onSecondary and come back in that order, followed by the back callback, onNextClick and
        // screenContent, so the call order matches the constructor order.
        this.variant = 4;
        this.target = screenState;
        this.extra = openStateSelector;
        this.props = closeStateSelector;
        this.onSecondary = checkedChangeStateSelector;
        this.onPrimary = onBackPressedCallback;
        this.onTertiary = onNextClick;
        this.modifierOrContent = screenContent;
    }

    // ─── 5. Notification Center (NotificationCenterContentKt.NotificationCenterContent) ────
    public TransactionDetailsScreenLambda(NotificationCenterState state, kotlin.jvm.functions.Function0 onSeeAllClick, kotlin.jvm.functions.Function0 onSubscriptionActionClick, kotlin.jvm.functions.n dismissAction, Function1 onDismissClick, kotlin.jvm.functions.Function0 onActionButtonClick, androidx.compose.ui.Modifier modifier, int i3) {
        // The variant is fixed at 5. dismissAction is stored in props and returned as the fourth
        // argument, so the call order of case 5 matches the constructor order.
        this.variant = 5;
        this.target = state;
        this.onPrimary = onSeeAllClick;
        this.onSecondary = onSubscriptionActionClick;
        this.props = dismissAction;
        this.extra = onDismissClick;
        this.onTertiary = onActionButtonClick;
        this.modifierOrContent = modifier;
    }

    // ─── 6. Work & Earnings Info (WorkAndEarningsInfoScreenKt.WorkAndEarningsInfoScreen) ────
    public TransactionDetailsScreenLambda(SettingsEmployerViewModel viewModel, kotlin.jvm.functions.Function0 openStateSelector, kotlin.jvm.functions.Function0 closeStateSelector, kotlin.jvm.functions.Function0 checkedChangeStateSelector, kotlin.jvm.functions.Function0 onBackPressedCallback, kotlin.jvm.functions.Function0 onUpdateUserRequestSent, Function1 onRefreshEmployerRequestSent, int i3) {
        // Stores variant 8, which no case lists, so invoke reaches the default branch. The
        // arguments come back in constructor order, with onUpdateUserRequestSent cast to Function0
        // and the Function1 passed last.
        this.variant = 8;
        this.target = viewModel;
        this.onPrimary = openStateSelector;
        this.onSecondary = closeStateSelector;
        this.onTertiary = checkedChangeStateSelector;
        this.props = onBackPressedCallback;
        this.modifierOrContent = onUpdateUserRequestSent;
        this.extra = onRefreshEmployerRequestSent;
    }

    // ─── 7. Credit Card Input / Recurring Bills Value Prop (CreditCardInputFieldKt.CreditCardInputField, RecurringBillsValuePropViewKt.LayoutContainer) ──
    public TransactionDetailsScreenLambda(Object designSystem, Object properties, Object state, Object modifier, androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.internal.ComposableLambdaImpl trailingIcon, Object interactionSource, int i3, int variant) {
        // Shared by variants 1 and 7. The Object parameters can carry a DS, properties, card
        // state, a Modifier and an interaction source for case 1, or a ColorData, a
        // ComposableLambdaImpl, two Strings and a DSButtonGroup.Button for case 7.
        this.variant = variant;
        this.target = designSystem;
        this.props = properties;
        this.extra = state;
        this.onPrimary = modifier;
        this.onSecondary = content;
        this.onTertiary = trailingIcon;
        this.modifierOrContent = interactionSource;
    }

    /**
     * The second argument is cast to Integer once, before the switch, and is otherwise ignored: a
     * non-Integer throws ClassCastException and null throws NullPointerException. The Composer is
     * passed through to every screen call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // Each case computes its flags word by passing a fixed literal through
                // updateChangedFlags, never a field. Cases 0, 3, 4, 5, 6 and the default all use
                // 1.
                int iG = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function2 function2 = (Function2) this.modifierOrContent;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.onTertiary;
                TransferOutDetailsScreenKt.TransferOutDetailsContent((TransferOutProgressDetails) this.target, (Cents) this.props, (Function1) this.extra, (kotlin.jvm.functions.Function0) this.onPrimary, (kotlin.jvm.functions.Function0) this.onSecondary, function2, function0, composer, iG);
                break;
            case 1:
                // Case 1 uses its own literal rather than 1. onSecondary and onTertiary are the
                // two composable lambdas, and modifierOrContent is the interaction source.
                int iG2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(221191);
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.onTertiary;
                androidx.compose.foundation.interaction.l interactionSource = (androidx.compose.foundation.interaction.l) this.modifierOrContent;
                CreditCardInputFieldKt.CreditCardInputField((DS) this.target, (DSBaseInputField.Properties) this.props, (DSCreditCardInputField.State) this.extra, (Modifier) this.onPrimary, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.onSecondary, composableLambda, interactionSource, composer, iG2);
                break;
            case 2:
                // The password field's flags come from the literal 7. Here onPrimary carries the
                // field state and onSecondary carries the Modifier.
                int iG3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                Function1 function1 = (Function1) this.onTertiary;
                Function1 function12 = (Function1) this.modifierOrContent;
                PasswordInputFieldKt.PasswordInputField((DS) this.target, (DSPasswordInputField.Properties) this.props, (DSPasswordInputField.State) this.onPrimary, (androidx.compose.ui.Modifier) this.onSecondary, (Function1) this.extra, function1, function12, composer, iG3);
                break;
            case 3:
                int iG4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.extra;
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.modifierOrContent;
                // Both kotlin.e slots are read as Function0 here, so for variant 3 the first
                // constructor must have received Function0 values for them.
                RemoveEmployerScreenKt.RemoveEmployerScreen((RemoveEmployerViewModel) this.target, (kotlin.jvm.functions.Function0) this.onPrimary, (kotlin.jvm.functions.Function0) this.onSecondary, (kotlin.jvm.functions.Function0) this.onTertiary, (kotlin.jvm.functions.Function0) this.props, function02, function03, composer, iG4);
                break;
            case 4:
                int iG5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 function13 = (Function1) this.onTertiary;
                AddressScreenContent addressScreenContent = (AddressScreenContent) this.modifierOrContent;
                AddressScreenKt.AddressMainContent((AddressScreenState) this.target, (Function1) this.extra, (Function1) this.props, (Function1) this.onSecondary, (kotlin.jvm.functions.Function0) this.onPrimary, function13, addressScreenContent, composer, iG5);
                break;
            case 5:
                int iG6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) this.onTertiary;
                androidx.compose.ui.Modifier pVar2 = (androidx.compose.ui.Modifier) this.modifierOrContent;
                NotificationCenterContentKt.NotificationCenterContent((NotificationCenterState) this.target, (kotlin.jvm.functions.Function0) this.onPrimary, (kotlin.jvm.functions.Function0) this.onSecondary, (kotlin.jvm.functions.n) this.props, (Function1) this.extra, function04, pVar2, composer, iG6);
                break;
            case 6:
                int iG7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 function14 = (Function1) this.extra;
                Function1 function15 = (Function1) this.modifierOrContent;
                // Same field layout as case 3, except that extra and modifierOrContent are cast to
                // Function1 and target to PayPeriodMaxViewModel.
                PayPeriodMaxScreenKt.PayPeriodMaxScreen((PayPeriodMaxViewModel) this.target, (kotlin.jvm.functions.Function0) this.onPrimary, (kotlin.jvm.functions.Function0) this.onSecondary, (kotlin.jvm.functions.Function0) this.onTertiary, (kotlin.jvm.functions.Function0) this.props, function14, function15, composer, iG7);
                break;
            case 7:
                int iG8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(18547073);
                // LayoutContainer gets the two Strings from extra and onPrimary, placed between
                // the first composable lambda and the other two, with the button from
                // modifierOrContent last.
                RecurringBillsValuePropViewKt.LayoutContainer((ColorData) this.target, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.props, (String) this.extra, (String) this.onPrimary, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.onSecondary, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.onTertiary, (DSButtonGroup.Button) this.modifierOrContent, composer, iG8);
                break;
            default:
                // Covers variant 8 from the work and earnings constructor and any value not listed
                // above.
                int iG9 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) this.modifierOrContent;
                Function1 function16 = (Function1) this.extra;
                WorkAndEarningsInfoScreenKt.WorkAndEarningsInfoScreen((SettingsEmployerViewModel) this.target, (kotlin.jvm.functions.Function0) this.onPrimary, (kotlin.jvm.functions.Function0) this.onSecondary, (kotlin.jvm.functions.Function0) this.onTertiary, (kotlin.jvm.functions.Function0) this.props, function05, function16, composer, iG9);
                break;
        }
        // Every case renders through the Composer as a side effect, and the result of invoke is
        // always Unit.
        return Unit.INSTANCE;
    }
}
