/*
 * One Function0 class serves many zero-argument click callbacks. Each instance fixes an index when
 * it is constructed, and invoke maps that index to one interaction event and passes it to the
 * stored Function1. The events come from the jar closure, closure balance, balance disclosure, jar
 * success, savings activity, terms and conditions, transfer confirmation and transfer success
 * hierarchies, so onEvent accepts them as untyped objects. Several indices map to the same event,
 * and any index outside 0 to 28 falls through to the default branch.
 */
package com.ralvorio.savingsv2.jarclosure.compose;

import com.ralvorio.savingsv2.jarclosure.JarClosureInteractionEvent;
import com.ralvorio.savingsv2.jarclosurebalance.JarClosureBalanceInteractionEvent;
import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureInteractionEvent;
import com.ralvorio.savingsv2.jarsuccess.JarSuccessEvent;
import com.ralvorio.savingsv2.savingsactivity.views.SavingsActivityInteractionEvent;
import com.ralvorio.savingsv2.termsandconditions.TermsAndConditionsInteractionEvent;
import com.ralvorio.savingsv2.termsandconditions.TermsAndConditionsLinkType;
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationInteractionEvent;
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessInteractionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JarClosureEventLambda implements Function0 {
  /**
   * Set once at construction and never changed, it selects the case in invoke. Values 0 to 28 each
   * have their own case, and every other value goes to the default.
   */
  public final int eventIndex;
  /**
   * It is a raw Function1, so the caller must supply a handler that accepts the event type its
   * index produces, and the handler's return value is ignored.
   */
  public final Function1 onEvent;

  /**
   * The constructor takes the handler first and the index second, the reverse of the field order,
   * and a null onEvent only fails once invoke runs.
   */
  public JarClosureEventLambda(Function1 onEvent, int eventIndex) {
    this.eventIndex = eventIndex;
    this.onEvent = onEvent;
  }

  // Sends the event chosen by eventIndex to onEvent.
  @Override
  public final Object invoke() {
        // For example, an instance built with index 23 sends
        // TermsAndConditionsInteractionEvent.AgreeToTermsClicked, while index 29 or -1 sends
        // TransferSuccessInteractionEvent.ContinueClicked through the default branch.
        switch (this.eventIndex) {
          // Cases 0 to 5 produce JarClosureInteractionEvent values. Indices 0, 4 and 5 all send
          // the same ClosePageRequested singleton, so the handler cannot tell which of them fired.
          case 0: {
            JarClosureInteractionEvent.ClosePageRequested event = JarClosureInteractionEvent.ClosePageRequested.INSTANCE;
            onEvent.invoke(event);
            // Unit is returned whatever onEvent returns, and an exception thrown by onEvent
            // propagates out of invoke unchanged.
            return Unit.INSTANCE;
          }
          case 1: {
            JarClosureInteractionEvent.ConnectBankClicked event = JarClosureInteractionEvent.ConnectBankClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 2: {
            JarClosureInteractionEvent.AdditionalHelpClicked event = JarClosureInteractionEvent.AdditionalHelpClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 3: {
            JarClosureInteractionEvent.MissingBankAccountModalDismissed event = JarClosureInteractionEvent.MissingBankAccountModalDismissed.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 4: {
            JarClosureInteractionEvent.ClosePageRequested event = JarClosureInteractionEvent.ClosePageRequested.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 5: {
            JarClosureInteractionEvent.ClosePageRequested event = JarClosureInteractionEvent.ClosePageRequested.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 6: {
            // Cases 6 and 7 send closure balance events.
            JarClosureBalanceInteractionEvent.AcceptAndCloseClicked event = JarClosureBalanceInteractionEvent.AcceptAndCloseClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 7: {
            JarClosureBalanceInteractionEvent.CloseClicked event = JarClosureBalanceInteractionEvent.CloseClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          // Cases 8 to 12 send balance disclosure events, and 9, 10 and 11 all send the same
          // ContinueClicked singleton.
          case 8: {
            JarClosureBalanceDisclosureInteractionEvent.ClosePageRequested event = JarClosureBalanceDisclosureInteractionEvent.ClosePageRequested.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 9: {
            JarClosureBalanceDisclosureInteractionEvent.ContinueClicked event = JarClosureBalanceDisclosureInteractionEvent.ContinueClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 10: {
            JarClosureBalanceDisclosureInteractionEvent.ContinueClicked event = JarClosureBalanceDisclosureInteractionEvent.ContinueClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 11: {
            JarClosureBalanceDisclosureInteractionEvent.ContinueClicked event = JarClosureBalanceDisclosureInteractionEvent.ContinueClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 12: {
            JarClosureBalanceDisclosureInteractionEvent.ErrorModalDismissed event = JarClosureBalanceDisclosureInteractionEvent.ErrorModalDismissed.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 13: {
            // This is the only jar success event here: a retry from its error modal.
            JarSuccessEvent.ErrorModalRetryClicked event = JarSuccessEvent.ErrorModalRetryClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 14: {
            // Cases 14 to 19 send savings activity events. Cases 14 and 15 both send
            // FilterBottomSheetDismissed, and 17 and 18 both send CloseClicked.
            SavingsActivityInteractionEvent.FilterBottomSheetDismissed event = SavingsActivityInteractionEvent.FilterBottomSheetDismissed.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 15: {
            SavingsActivityInteractionEvent.FilterBottomSheetDismissed event = SavingsActivityInteractionEvent.FilterBottomSheetDismissed.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 16: {
            SavingsActivityInteractionEvent.RefreshClicked event = SavingsActivityInteractionEvent.RefreshClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 17: {
            SavingsActivityInteractionEvent.CloseClicked event = SavingsActivityInteractionEvent.CloseClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 18: {
            SavingsActivityInteractionEvent.CloseClicked event = SavingsActivityInteractionEvent.CloseClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 19: {
            SavingsActivityInteractionEvent.FilterClicked event = SavingsActivityInteractionEvent.FilterClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 20: {
            // Unlike the singleton events, each link click allocates a new LinkClicked carrying
            // its link type, so cases 20 to 22 differ only in the TermsAndConditionsLinkType they
            // pass.
            TermsAndConditionsInteractionEvent.LinkClicked clicked = new TermsAndConditionsInteractionEvent.LinkClicked(TermsAndConditionsLinkType.CUSTOMER_ACCOUNT_TERMS);
            onEvent.invoke(clicked);
            return Unit.INSTANCE;
          }
          case 21: {
            TermsAndConditionsInteractionEvent.LinkClicked clicked = new TermsAndConditionsInteractionEvent.LinkClicked(TermsAndConditionsLinkType.PREAUTHORIZED_ELECTRONIC_FUNDS_TRANSFER_AGREEMENT);
            onEvent.invoke(clicked);
            return Unit.INSTANCE;
          }
          case 22: {
            TermsAndConditionsInteractionEvent.LinkClicked clicked = new TermsAndConditionsInteractionEvent.LinkClicked(TermsAndConditionsLinkType.PRIVACY_POLICY);
            onEvent.invoke(clicked);
            return Unit.INSTANCE;
          }
          case 23: {
            TermsAndConditionsInteractionEvent.AgreeToTermsClicked event = TermsAndConditionsInteractionEvent.AgreeToTermsClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 24: {
            TermsAndConditionsInteractionEvent.CloseClicked event = TermsAndConditionsInteractionEvent.CloseClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 25: {
            // Cases 25 to 28 send transfer confirmation events, with one distinct event for each
            // index.
            TransferConfirmationInteractionEvent.ClosePageRequested event = TransferConfirmationInteractionEvent.ClosePageRequested.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 26: {
            TransferConfirmationInteractionEvent.EditAmountClicked event = TransferConfirmationInteractionEvent.EditAmountClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 27: {
            TransferConfirmationInteractionEvent.ConfirmationClicked event = TransferConfirmationInteractionEvent.ConfirmationClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          case 28: {
            TransferConfirmationInteractionEvent.ErrorModalRetryClicked event = TransferConfirmationInteractionEvent.ErrorModalRetryClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
          // Catches index 29 and any other unlisted value, so an index out of range sends the
          // transfer success continue event instead of failing.
          default: {
            TransferSuccessInteractionEvent.ContinueClicked event = TransferSuccessInteractionEvent.ContinueClicked.INSTANCE;
            onEvent.invoke(event);
            return Unit.INSTANCE;
          }
        }
  }
}
