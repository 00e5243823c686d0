/*
 * Handles taps on the buttons of a BankConnectionErrorBottomSheet. One instance is bound per
 * button, and eventIndex picks the branch. Every branch logs a UserInteractedWithElement analytics
 * event naming the element, optionally notifies the sheet's listener, and then dismisses the
 * sheet. It returns Unit so it can be used as a Kotlin click lambda.
 */
package com.ralvorio.home.view;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tracking.models.AnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BankConnectionErrorClickAction implements Function1<Object, Unit> {
    /**
     * Picks the button handled: 0, 1 and 2 have their own branches, and any other value falls into
     * the default branch.
     */
    public final int eventIndex;
    public final BankConnectionErrorBottomSheet bottomSheet;

    public BankConnectionErrorClickAction(BankConnectionErrorBottomSheet bottomSheet, int eventIndex) {
        this.eventIndex = eventIndex;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public Unit invoke(Object view) {
        // Analytics is always sent first, so the event is recorded even when no listener is found.
        // Dismissal comes last in every branch, after the listener has been notified.
        switch (this.eventIndex) {
            // Dismiss-only branch: it tracks "Dismiss" and closes the sheet without consulting any
            // listener.
            case 0:
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.getValue(),
                        MapsKt.mapOf(TuplesKt.to("elementName", "Dismiss")), CollectionsKt.emptyList());
                this.bottomSheet.dismiss();
                break;
            // Tracks "ChangeBank" and forwards to the listener's onClose.
            case 1: {
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.getValue(),
                        MapsKt.mapOf(TuplesKt.to("elementName", "ChangeBank")), CollectionsKt.emptyList());
                // findListener may return null; in that case the callback is skipped but the sheet
                // is still dismissed.
                BankConnectionErrorBottomSheet.Listener listener = this.bottomSheet.findListener();
                if (listener != null) {
                    listener.onClose();
                }
                this.bottomSheet.dismiss();
                break;
            }
            // Tracks "SelectBankAccount" and forwards to onPrimaryAction.
            case 2: {
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.getValue(),
                        MapsKt.mapOf(TuplesKt.to("elementName", "SelectBankAccount")), CollectionsKt.emptyList());
                BankConnectionErrorBottomSheet.Listener listener = this.bottomSheet.findListener();
                if (listener != null) {
                    listener.onPrimaryAction();
                }
                this.bottomSheet.dismiss();
                break;
            }
            // Any eventIndex other than 0, 1 or 2 lands here. It tracks "ReconnectBank" and
            // forwards to onChangeBank; for example, an index of 3 or -1 takes this path.
            default: {
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.getValue(),
                        MapsKt.mapOf(TuplesKt.to("elementName", "ReconnectBank")), CollectionsKt.emptyList());
                BankConnectionErrorBottomSheet.Listener listener = this.bottomSheet.findListener();
                if (listener != null) {
                    listener.onChangeBank();
                }
                this.bottomSheet.dismiss();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
