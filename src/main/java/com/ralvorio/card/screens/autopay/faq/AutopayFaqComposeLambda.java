/*
 * Replays a composable call when its recompose scope is re-run by the runtime, which passes in the
 * Composer and an Integer. Two captured values, first and second, and the captured $changed mask
 * are forwarded to one of thirty composables chosen by variant. The branches reach screens across
 * card settings, PIN setup, terms, cashout, cashback offers, credit monitoring and direct deposit.
 * The captured values are stored as Object and cast only inside invoke. A mismatch between variant
 * and the stored types therefore surfaces as ClassCastException during recomposition, never at
 * construction.
 */
package com.ralvorio.card.screens.autopay.faq;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.ralvorio.card.screens.autopay.upsell.compose.AutopayUpsellScreenKt;
import com.ralvorio.card.screens.earnincardpinsetup.compose.AtmPinConfirmScreenKt;
import com.ralvorio.card.screens.earnincardpinsetup.compose.AtmPinPageHeaderKt;
import com.ralvorio.card.screens.settings.CardSettingsState;
import com.ralvorio.card.screens.settings.views.compose.CardSettingsScreenKt;
import com.ralvorio.card.screens.settings.views.compose.ReplaceCardSheetKt;
import com.ralvorio.card.screens.termsandconditions.compose.AutopayBottomSheetKt;
import com.ralvorio.card.screens.termsandconditions.compose.components.TermsBulletpointKt;
import com.ralvorio.card.screens.termsandconditions.state.AutopayBottomSheetState;
import com.ralvorio.card.ui.compose.CardComposeUtils;
import com.ralvorio.carinsurance.compose.ErrorModalKt;
import com.ralvorio.carinsurance.compose.ErrorModalState;
import com.ralvorio.cashbackrewards.details.compose.ClaimedOfferModalKt;
import com.ralvorio.cashbackrewards.details.compose.OfferDetailsHeaderKt;
import com.ralvorio.cashbackrewards.details.model.ClaimedOfferModalModel;
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel;
import com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.compose.LsFeeExplainerBottomSheetViewsKt;
import com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.data.LsFeeExplainerBottomSheetUiState;
import com.ralvorio.cashout.cashoutupsell.compose.CashoutUpsellScreenKt;
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellState;
import com.ralvorio.cashout.higherdailymax.compose.HigherDailyMaxMessageUiKt;
import com.ralvorio.cashout.higherdailymax.compose.HigherDailyMaxMessageViewV2Kt;
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxLegalTextUiState;
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageUiState;
import com.ralvorio.cashout.notipdefaults.v2.compose.NoTipDefaultsViewV2Kt;
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2UiState;
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOptionsState;
import com.ralvorio.cashout.redesign.transfermethods.compose.TransferSpeedOptionsScreenKt;
import com.ralvorio.cashout.subscription.onboarding.compose.SubscriptionValuePropViewsKt;
import com.ralvorio.core.Result;
import com.ralvorio.core.design.compose.ui.component.transactiondetails.ContentTransactionDetailsKt;
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails;
import com.ralvorio.core.design.widgets.compose.AutoTransferFeeSelectorKt;
import com.ralvorio.core.design.widgets.compose.AutoTransferFeeSelectorState;
import com.ralvorio.creditmonitoring.details.compose.CreditScoreDetailsErrorViewKt;
import com.ralvorio.creditmonitoring.hardinquiries.compose.HardInquiriesListViewKt;
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListItemModel;
import com.ralvorio.data.home.model.CardFeesDetails;
import com.ralvorio.data.home.model.CardTermsExperience;
import com.ralvorio.ddupgrade.directdeposit.compose.ConfirmationScreen;
import com.ralvorio.ddupgrade.directdeposit.compose.MpoTermsAndConditionsScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.NeobankDDHowItWorksFullScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.SetupConfirmationScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.states.NeobankDDHowItWorksState;
import com.ralvorio.design_system.components.containers.modal.DSModal;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.components.content.content.DSContentV2;
import com.ralvorio.design_system.components.shared.label.DSLabel;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.routing.IntentKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes one of several composables with its captured arguments, selected by variant.
public final class AutopayFaqComposeLambda implements Function2 {
  /**
   * First captured argument. Its type depends on variant, for example CardTermsExperience for 0, a
   * Function1 for 24 and a ComposableLambdaImpl for 25.
   */
  public final Object first;

  /**
   * Changed mask from the original composition call. It is final, so every replay derives the same
   * mask from it.
   */
  public final int $changed;

  /**
   * Values 0 to 28 select explicit cases; any other value, negative or above 28, runs the default
   * SetupConfirmationScreen branch.
   */
  public final int variant;

  /**
   * Second captured argument, usually a Function0 or Function1 callback but a plain value for some
   * variants, such as a Modifier, a String or a DSContentV2.Size.
   */
  public final Object second;

  @Override
  public final Object invoke(Object composerArg, Object flagsArg) {
    Composer composer = (Composer) composerArg;
    // flagsArg must be a non-null Integer, because every branch unboxes it and null would throw
    // NullPointerException.
    Integer flags = (Integer) flagsArg;
    switch (variant) {
      case 0:
        flags.intValue();
        // Bit 0 is forced on before the mask is passed through updateChangedFlags; for example
        // $changed 6 becomes 7, while 7 stays 7. Every branch applies this same step.
        int localChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // Variant 0 needs first to be a CardTermsExperience and second a Function0; other types
        // stored by the four-argument constructor fail on these casts.
        AutoPayFaqScreenKt.AutoPayFaqScreenContent((CardTermsExperience) first, (Function0) second, composer, localChanged);
        return Unit.INSTANCE;
      case 1:
        flags.intValue();
        int localChanged2 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // From this case on the targets lie outside the FAQ package, so one class serves callers
        // across many feature screens.
        AutopayUpsellScreenKt.StickyCardFees((CardFeesDetails) first, (Function1) second, composer, localChanged2);
        return Unit.INSTANCE;
      case 2:
        flags.intValue();
        int localChanged3 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // The PIN mismatch modal takes a DSModal.State plus a Function0 dismissal-style callback,
        // unlike the Function1 event handlers used by the settings branches below.
        AtmPinConfirmScreenKt.AtmPinMismatchModal((DSModal.State) first, (Function0) second, composer, localChanged3);
        return Unit.INSTANCE;
      case 3:
        flags.intValue();
        int localChanged4 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        AtmPinPageHeaderKt.AtmPinPageHeader((IntentKey.RalvoRioCardPinSetUp.Source) first, (Function0) second, composer, localChanged4);
        return Unit.INSTANCE;
      case 4:
        flags.intValue();
        int localChanged5 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // Cases 4 to 6 all reach CardSettingsScreenKt, each with a different CardSettingsState
        // shape for first but the same Function1 type for second.
        CardSettingsScreenKt.CardDetailsSettingsView((CardSettingsState.CardDetailsSettings) first, (Function1) second, composer, localChanged5);
        return Unit.INSTANCE;
      case 5:
        flags.intValue();
        int localChanged6 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        CardSettingsScreenKt.CardSettingsContent((CardSettingsState) first, (Function1) second, composer, localChanged6);
        return Unit.INSTANCE;
      case 6:
        flags.intValue();
        int localChanged7 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        CardSettingsScreenKt.ClosedCardSettingsView((CardSettingsState.ClosedCardSettings) first, (Function1) second, composer, localChanged7);
        return Unit.INSTANCE;
      case 7:
        flags.intValue();
        int localChanged8 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // Sheet and bottom-sheet branches 7 and 8 take a state object first and a Function1
        // second.
        ReplaceCardSheetKt.ReplaceCardSheet((DSSheet.State) first, (Function1) second, composer, localChanged8);
        return Unit.INSTANCE;
      case 8:
        flags.intValue();
        int localChanged9 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        AutopayBottomSheetKt.AutopayBottomSheet((AutopayBottomSheetState) first, (Function1) second, composer, localChanged9);
        return Unit.INSTANCE;
      case 9:
        flags.intValue();
        int localChanged10 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // Here second is a DSContentV2.Size value rather than a callback, so a caller must store
        // the size, not a lambda, in the second slot.
        TermsBulletpointKt.TermsBulletpoint((StringData) first, (DSContentV2.Size) second, composer, localChanged10);
        return Unit.INSTANCE;
      case 10:
        flags.intValue();
        CardComposeUtils instance = CardComposeUtils.INSTANCE;
        // In variant 10 the receiver is first, cast to CardComposeUtils, and pageReadyEffect takes
        // the mask ahead of the composer with the Function0 last, an order no other branch uses.
        int utilsChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        ((CardComposeUtils) first).pageReadyEffect(utilsChanged, composer, (Function0) second);
        return Unit.INSTANCE;
      case 11:
        flags.intValue();
        int localChanged11 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // The error modal takes an ErrorModalState and a Function0, so first must hold the state
        // and second the callback.
        ErrorModalKt.showErrorModal((ErrorModalState) first, (Function0) second, composer, localChanged11);
        return Unit.INSTANCE;
      case 12:
        flags.intValue();
        int localChanged12 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        ClaimedOfferModalKt.ClaimedOfferModal((ClaimedOfferModalModel) first, (Function1) second, composer, localChanged12);
        return Unit.INSTANCE;
      case 13:
        flags.intValue();
        int localChanged13 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        OfferDetailsHeaderKt.OfferDetailsHeader((OfferDetailsModel) first, (Function1) second, composer, localChanged13);
        return Unit.INSTANCE;
      case 14:
        flags.intValue();
        int localChanged14 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // The bottom sheet view takes a Function0 for second, while the neighbouring offer and
        // cashout branches take a Function1.
        LsFeeExplainerBottomSheetViewsKt.LsFeeExplainerBottomSheetView((LsFeeExplainerBottomSheetUiState) first, (Function0) second, composer, localChanged14);
        return Unit.INSTANCE;
      case 15:
        flags.intValue();
        int localChanged15 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        CashoutUpsellScreenKt.CashoutUpsellContent((CashoutUpsellState) first, (Function1) second, composer, localChanged15);
        return Unit.INSTANCE;
      case 16:
        flags.intValue();
        int localChanged16 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        HigherDailyMaxMessageUiKt.HigherDailyMaxMessageView((HigherDailyMaxMessageUiState) first, (Function0) second, composer, localChanged16);
        return Unit.INSTANCE;
      case 17:
        flags.intValue();
        int localChanged17 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // LegalCheckbox receives a Function1, which fits a callback that carries a value such as
        // the new checked state.
        HigherDailyMaxMessageViewV2Kt.LegalCheckbox((HigherDailyMaxLegalTextUiState) first, (Function1) second, composer, localChanged17);
        return Unit.INSTANCE;
      case 18:
        flags.intValue();
        int localChanged18 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // Variants 18 and 20 take a Modifier as second, so the caller's modifier is replayed
        // unchanged on each recomposition.
        NoTipDefaultsViewV2Kt.HeartAnimationView((NoTipDefaultsV2UiState) first, (Modifier) second, composer, localChanged18);
        return Unit.INSTANCE;
      case 19:
        flags.intValue();
        int localChanged19 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        TransferSpeedOptionsScreenKt.TransferSpeedOptions((TransferSpeedOptionsState) first, (Function1) second, composer, localChanged19);
        return Unit.INSTANCE;
      case 20:
        flags.intValue();
        int localChanged20 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // first is cast to a raw List, so the element type is not checked here and is only
        // enforced where ComparisonTable reads the items.
        SubscriptionValuePropViewsKt.ComparisonTable((List) first, (Modifier) second, composer, localChanged20);
        return Unit.INSTANCE;
      case 21:
        flags.intValue();
        int localChanged21 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // Variants 21 and 22 both pair StringData with typography but differ in the cast:
        // TextLabel needs DSLabel.Typography.Base.Label, WeightedLabel accepts the wider
        // DSLabel.Typography.Base.
        ContentTransactionDetailsKt.TextLabel((StringData) first, (DSLabel.Typography.Base.Label) second, composer, localChanged21);
        return Unit.INSTANCE;
      case 22:
        flags.intValue();
        int localChanged22 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        ContentTransactionDetailsKt.WeightedLabel((StringData) first, (DSLabel.Typography.Base) second, composer, localChanged22);
        return Unit.INSTANCE;
      case 23:
        flags.intValue();
        int localChanged23 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // NoteRow takes the transaction properties first and a String second, not a callback.
        ContentTransactionDetailsKt.NoteRow((DataContentTransactionDetails.Properties) first, (String) second, composer, localChanged23);
        return Unit.INSTANCE;
      case 24:
        flags.intValue();
        int localChanged24 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // Variant 24 holds the callback in first and the state in second, the reverse of most
        // branches; the dedicated three-argument constructor stores them this way.
        AutoTransferFeeSelectorKt.AutoTransferFeeSelector((Function1) first, (AutoTransferFeeSelectorState) second, composer, localChanged24);
        return Unit.INSTANCE;
      case 25:
        flags.intValue();
        int localChanged25 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // second is passed before first because the variant 25 constructor stores the callback in
        // second and the page content in first, while ErrorView takes the callback first.
        CreditScoreDetailsErrorViewKt.ErrorView((Function0) second, (ComposableLambdaImpl) first, composer, localChanged25);
        return Unit.INSTANCE;
      case 26:
        flags.intValue();
        int localChanged26 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        HardInquiriesListViewKt.HardInquiryItem((HardInquiriesListItemModel) first, (Function0) second, composer, localChanged26);
        return Unit.INSTANCE;
      case 27:
        flags.intValue();
        int localChanged27 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // The cast is to Result.Success, so only a successful result may be captured for variant
        // 27; any other Result subtype throws here.
        MpoTermsAndConditionsScreenKt.TermsMainContent((Result.Success) first, (Function0) second, composer, localChanged27);
        return Unit.INSTANCE;
      case 28:
        flags.intValue();
        int localChanged28 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // NeobankDDHowItWorksFullScreen takes its state and a Function1 event handler, the same
        // pairing as most full-screen branches.
        NeobankDDHowItWorksFullScreenKt.NeobankDDHowItWorksFullScreen((NeobankDDHowItWorksState) first, (Function1) second, composer, localChanged28);
        return Unit.INSTANCE;
      default:
        flags.intValue();
        int localChanged29 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // Reached for every variant not matched above, so a mistyped variant lands here and
        // usually fails on the ConfirmationScreen cast.
        SetupConfirmationScreenKt.SetupConfirmationScreen((ConfirmationScreen) first, (Function0) second, composer, localChanged29);
        return Unit.INSTANCE;
    }
  }

  /**
   * General constructor for any variant: args goes to first and screenModel to second, so callers
   * must pass them in the order the chosen branch casts them.
   */
  public AutopayFaqComposeLambda(Object args, Object screenModel, int changed, int variant) {
    this.variant = variant;
    this.first = args;
    this.second = screenModel;
    this.$changed = changed;
  }
  /**
   * Fixes variant 25 and stores pageContent in first and the callback in second, the slots that
   * branch reads back in swapped order.
   */
  public AutopayFaqComposeLambda(Function0 function0, ComposableLambdaImpl pageContent, int changed) {
    this.variant = 25;
    this.second = function0;
    this.first = pageContent;
    this.$changed = changed;
  }
  /**
   * Fixes variant 24 and keeps function1 in first and the state in second, matching the parameter
   * order AutoTransferFeeSelector takes.
   */
  public AutopayFaqComposeLambda(Function1 function1, AutoTransferFeeSelectorState state, int changed) {
    this.variant = 24;
    this.first = function1;
    this.second = state;
    this.$changed = changed;
  }
}
