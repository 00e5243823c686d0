/*
 * Function2 dispatcher that Compose can call with a Composer and an Integer to render one of many
 * composables from the savings, settings, statements, survey and work-address screens. The variant
 * field, fixed at construction, picks the target in invoke. The three Object slots are cast to
 * whatever parameter types that target needs. For every variant except 20, the changed value is
 * rebuilt from the stored flags with bit 0 set and passed through updateChangedFlags. The Integer
 * handed to invoke is checked for type only.
 */
package com.ralvorio.savingsv2.createnewjar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.ralvorio.data.support.feedbacksurvey.FeedBackSurveySubmission;
import com.ralvorio.design_system.components.containers.list_item.DSListItem;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;
import com.ralvorio.design_system.components.containers.tile.DSTile;
import com.ralvorio.design_system.components.shared.label.DSLabel;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.design_system.theme.DS;
import com.ralvorio.savingsv2.createnewjar.CreateNewJarUiState;
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountUiState;
import com.ralvorio.savingsv2.enterjaramount.compose.EnterJarAmountBodyKt;
import com.ralvorio.savingsv2.enterjaramount.compose.EnterJarAmountFooterKt;
import com.ralvorio.savingsv2.enterjaramount.compose.EnterJarAmountModel;
import com.ralvorio.savingsv2.enterjaramount.compose.EnterJarAmountScreenKt;
import com.ralvorio.savingsv2.jarclosure.JarClosureUiState;
import com.ralvorio.savingsv2.jarclosure.compose.JarClosureScreenKt;
import com.ralvorio.savingsv2.jarclosurebalance.compose.JarClosureBalanceModel;
import com.ralvorio.savingsv2.jarclosurebalance.compose.JarClosureBalanceScreenKt;
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureUiState;
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose.JarClosureBalanceDisclosureFooterKt;
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose.JarClosureBalanceDisclosureModel;
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose.JarClosureBalanceDisclosureScreenKt;
import com.ralvorio.savingsv2.jarsuccess.JarSuccessUiState;
import com.ralvorio.savingsv2.jarsuccess.compose.JarSuccessScreenKt;
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityUiState;
import com.ralvorio.savingsv2.savingsactivity.compose.SavingsActivityContentKt;
import com.ralvorio.savingsv2.termsandconditions.TermsAndConditionsUiState;
import com.ralvorio.savingsv2.termsandconditions.compose.TermsAndConditionsScreenKt;
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationUiState;
import com.ralvorio.savingsv2.transferconfirmation.compose.TransferConfirmationScreenKt;
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessUiState;
import com.ralvorio.savingsv2.transfersuccess.compose.TransferSuccessFooterKt;
import com.ralvorio.savingsv2.transfersuccess.compose.TransferSuccessModel;
import com.ralvorio.savingsv2.transfersuccess.compose.TransferSuccessScreenKt;
import com.ralvorio.savingsv2.viewjar.ViewJarUiState;
import com.ralvorio.savingsv2.viewjar.compose.ViewJarScreenKt;
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewState;
import com.ralvorio.settings.closeaccount.survey.compose.CloseAccountSurveyScreenKt;
import com.ralvorio.settings.employer.PayrollSystemViewState;
import com.ralvorio.settings.employer.v2.compose.HeaderButton;
import com.ralvorio.settings.employer.v2.compose.PayScheduleSectionKt;
import com.ralvorio.settings.employer.v2.compose.SimplePageKt;
import com.ralvorio.settings.employer.v2.compose.WorkInfoPayScheduleBottomSheetKt;
import com.ralvorio.settings.linkedaccount.DebitCard;
import com.ralvorio.settings.linkedaccount.compose.LinkedAccountViewKt;
import com.ralvorio.statements.fragments.compose.StatementPreviewScreenKt;
import com.ralvorio.statements.viewmodel.StatementPreviewViewState;
import com.ralvorio.support.survey.compose.CsatFeedBackSurveyScreenKt;
import com.ralvorio.support.survey.compose.NpsFeedBackSurveyScreenKt;
import com.ralvorio.workinfo.workaddress.compose.EnterWorkAddressScreenKt;
import com.ralvorio.workinfo.workaddress.compose.LocationPermissionDialogCommonKt;
import com.ralvorio.workinfo.workaddress.models.EnterWorkAddressViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavingsV2ScreenDispatchLambda implements Function2 {
  // Selects which composable is rendered in invoke.
  public final int variant;
  /**
   * Argument slots typed only as Object. Their real types are fixed per variant by the casts in
   * invoke, so a mismatched pairing fails with ClassCastException only when invoke runs, not at
   * construction.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  // Compose changed flags; for variant 20 these are the default-argument flags.
  public final int flags;

  /**
   * Fixes variant at 20 for the DebitCardRow call. The last argument is stored in flags, which
   * case 20 forwards as DebitCardRow's final argument.
   */
  public SavingsV2ScreenDispatchLambda(DebitCard first, String second, kotlin.jvm.functions.Function0 third, int changed, int flags) {
    this.variant = 20;
    this.first = first;
    this.second = second;
    this.third = third;
    this.flags = flags;
  }

  /**
   * The caller chooses the variant and must pass objects that match that variant's casts. For
   * example, variant 14 needs a ViewJarUiState, a Function1 and a Modifier.
   */
  public SavingsV2ScreenDispatchLambda(Object first, Object second, Object third, int flags, int variant) {
    this.variant = variant;
    this.first = first;
    this.second = second;
    this.third = third;
    this.flags = flags;
  }

  /**
   * Every path returns Unit.INSTANCE after rendering, so callers can treat the result as empty.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Any variant not listed in the cases below, such as 28 or -1, falls through to the default
    // branch and renders DialogScaffold.
    switch (this.variant) {
      // Cases 0 through 14 share one shape: a UI state or model, an action callback typed
      // Function1, and a Modifier, each forwarded in that order.
      case 0: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // With flags 6, this passes updateChangedFlags(7). The Integer given to invoke has no
        // effect on the result.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CreateNewJarScreenKt.CreateNewJarScreen((CreateNewJarUiState) this.first, (Function1) this.second, (Modifier) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      // Variants 1 and 2 split the enter-jar-amount screen into body and footer. Both receive the
      // same EnterJarAmountModel type, whereas variant 3 takes the full EnterJarAmountUiState.
      case 1: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EnterJarAmountBodyKt.renderBody((EnterJarAmountModel) this.first, (Function1) this.second, (Modifier) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      case 2: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EnterJarAmountFooterKt.renderFooter((EnterJarAmountModel) this.first, (Function1) this.second, (Modifier) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      case 3: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EnterJarAmountScreenKt.EnterJarAmountScreen((EnterJarAmountUiState) this.first, (Function1) this.second, (Modifier) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      case 4: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        JarClosureScreenKt.JarClosureScreen((JarClosureUiState) this.first, (Function1) this.second, (Modifier) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      // Variant 5 expects a JarClosureBalanceModel, not a UI state. The balance screen is driven
      // by its model directly.
      case 5: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        JarClosureBalanceScreenKt.Screen((JarClosureBalanceModel) this.first, (Function1) this.second, (Modifier) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      // Variant 6 renders only the disclosure footer from a JarClosureBalanceDisclosureModel,
      // while variant 7 renders the whole disclosure screen from its UI state.
      case 6: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        JarClosureBalanceDisclosureFooterKt.JarClosureBalanceDisclosureFooter((JarClosureBalanceDisclosureModel) this.first, (Function1) this.second, (Modifier) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      case 7: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        JarClosureBalanceDisclosureScreenKt.JarClosureBalanceDisclosureScreen((JarClosureBalanceDisclosureUiState) this.first, (Function1) this.second, (Modifier) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      case 8: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        JarSuccessScreenKt.JarSuccessScreen((JarSuccessUiState) this.first, (Function1) this.second, (Modifier) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      case 9: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SavingsActivityContentKt.SavingsActivityContent((SavingsActivityUiState) this.first, (Function1) this.second, (Modifier) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      case 10: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TermsAndConditionsScreenKt.TermsAndConditionsScreen((TermsAndConditionsUiState) this.first, (Function1) this.second, (Modifier) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      case 11: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TransferConfirmationScreenKt.TransferConfirmationScreen((TransferConfirmationUiState) this.first, (Function1) this.second, (Modifier) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      // Variant 12 renders the transfer-success footer from a TransferSuccessModel, while variant
      // 13 renders the whole screen from TransferSuccessUiState.
      case 12: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TransferSuccessFooterKt.TransferSuccessFooter((TransferSuccessModel) this.first, (Function1) this.second, (Modifier) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      case 13: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TransferSuccessScreenKt.TransferSuccessScreen((TransferSuccessUiState) this.first, (Function1) this.second, (Modifier) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      case 14: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ViewJarScreenKt.ViewJarScreen((ViewJarUiState) this.first, (Function1) this.second, (Modifier) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      // Unlike cases 0 through 14, third is cast to Function1 instead of Modifier, so
      // SurveyContent receives two callbacks and no modifier.
      case 15: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CloseAccountSurveyScreenKt.SurveyContent((CloseAccountSurveyViewState) this.first, (Function1) this.second, (Function1) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      // Here, and in cases 17, 19, 23 and 27, the Integer is checked with intValue instead of
      // getClass. Both forms throw NullPointerException on null and ClassCastException on a
      // non-Integer.
      case 16: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The list item is built from two StringData values plus DSListItem.TestTags in third.
        PayScheduleSectionKt.PayScheduleListItem((StringData) this.first, (StringData) this.second, (DSListItem.TestTags) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      // first must be the DS theme object and third a Function0 click handler for the pay-schedule
      // tile.
      case 17: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PayScheduleSectionKt.PayScheduleTile((DS) this.first, (PayrollSystemViewState) this.second, (kotlin.jvm.functions.Function0) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      // Variants 18 and 21 both render a Header, but from different packages, each with its own
      // HeaderButton class. Swapping their arguments fails the casts.
      case 18: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SimplePageKt.Header((StringData) this.first, (HeaderButton) this.second, (HeaderButton) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      case 19: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Both callbacks are Function0, passed in slot order after the sheet state.
        WorkInfoPayScheduleBottomSheetKt.WorkInfoPayScheduleBottomSheet((DSSheet.State) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      // This is the only case that ignores stored flags for the changed value: it always passes
      // updateChangedFlags(1). flags is instead sent as the extra last argument, matching the
      // first constructor.
      case 20: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        LinkedAccountViewKt.DebitCardRow((DebitCard) this.first, (String) this.second, (kotlin.jvm.functions.Function0) this.third, composer, changed, this.flags);
        return Unit.INSTANCE;
      }
      case 21: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LinkedAccountViewKt.Header((StringData) this.first,
            (com.ralvorio.settings.linkedaccount.compose.HeaderButton) this.second,
            (com.ralvorio.settings.linkedaccount.compose.HeaderButton) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      // Variant 22 needs a StatementPreviewViewState followed by two Function0 callbacks.
      case 22: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        StatementPreviewScreenKt.StatementPreviewContent((StatementPreviewViewState) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      // Variant 23 puts a Function0 in the first slot and the FeedBackSurveySubmission in the
      // second, which reverses the usual state-first order.
      case 23: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CsatFeedBackSurveyScreenKt.SuccessContent((kotlin.jvm.functions.Function0) this.first, (FeedBackSurveySubmission) this.second, (kotlin.jvm.functions.Function0) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      // Variant 24 requires DSLabel.Alignment.Left specifically, while variant 25 accepts any
      // DSLabel.Alignment, so only variant 25 can take other alignments.
      case 24: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        NpsFeedBackSurveyScreenKt.FieldLabel((StringData) this.first, (DSLabel.Typography.Base.Label.Size) this.second, (DSLabel.Alignment.Left) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      case 25: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        NpsFeedBackSurveyScreenKt.ScaleLabel((StringData) this.first, (DSLabel.Typography.Base.Text.Size.Small) this.second, (DSLabel.Alignment) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      // Variant 26 takes two Function0 callbacks, while variant 27 takes a Function1 and a
      // Function2 for the map, both alongside the same EnterWorkAddressViewState.
      case 26: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EnterWorkAddressScreenKt.BottomActions((EnterWorkAddressViewState) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      case 27: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EnterWorkAddressScreenKt.Map((EnterWorkAddressViewState) this.first, (Function1) this.second, (Function2) this.third, composer, changed);
        return Unit.INSTANCE;
      }
      // Reached by every variant not matched above. first must be a Function0, second a
      // DSTile.Footer and third a ComposableLambdaImpl, or the casts throw.
      default: {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LocationPermissionDialogCommonKt.DialogScaffold((kotlin.jvm.functions.Function0) this.first, (DSTile.Footer) this.second, (ComposableLambdaImpl) this.third, composer, changed);
        return Unit.INSTANCE;
      }
    }
  }
}
