/*
 * Focus listener shared by the routing-number and account-number fields of
 * FragEditBankAccountNumber, told apart by kind. When a field gains focus, it sends a
 * UserInteractedWithElement analytics event through the fragment's TrackingManager. The event
 * names the field as the element, carries no further property, and passes empty logging maps and
 * lists. Losing focus sends nothing.
 */
package com.ralvorio.bankconnection.account.ui;

import android.view.View;

import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class FragEditBankAccountNumberFocusListener implements View.OnFocusChangeListener {
  public final FragEditBankAccountNumber fragment;

  public final int kind;

  public FragEditBankAccountNumberFocusListener(FragEditBankAccountNumber fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    FragEditBankAccountNumber fragment = this.fragment;
    // Only kind 0 reports EnterRoutingNumber; any other kind reports EnterAccountNumber.
    switch (kind) {
      case 0:
        // Routing number field gained focus.
        if (hasFocus) {
          AnalyticsEvent event = AnalyticsEvent.UserInteractedWithElement;
          UserInteractedWithElementSignUp properties = new UserInteractedWithElementSignUp(UserInteractedWithElementSignUp.ElementName.EnterRoutingNumber.getValue(),
              null);
          // The tracking manager is read from the fragment at event time rather than kept here, so
          // the fragment must still supply one whenever focus changes.
          TrackingManagerExtensionsKt.trackWithLoggingParams(fragment.getTrackingManager(), event, properties, MapsKt.emptyMap(), CollectionsKt.emptyList());
        } else {
          FragEditBankAccountNumber.Companion companion = FragEditBankAccountNumber.Companion;
        }
        return;
      default:
        // Account number field gained focus.
        if (hasFocus) {
          AnalyticsEvent event = AnalyticsEvent.UserInteractedWithElement;
          UserInteractedWithElementSignUp properties = new UserInteractedWithElementSignUp(UserInteractedWithElementSignUp.ElementName.EnterAccountNumber.getValue(),
              null);
          TrackingManagerExtensionsKt.trackWithLoggingParams(fragment.getTrackingManager(), event, properties, MapsKt.emptyMap(), CollectionsKt.emptyList());
        } else {
          FragEditBankAccountNumber.Companion companion = FragEditBankAccountNumber.Companion;
        }
        return;
    }
  }
}
