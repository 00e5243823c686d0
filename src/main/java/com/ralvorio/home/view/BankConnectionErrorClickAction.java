package com.ralvorio.home.view;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tracking.models.AnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for the bank connection error sheet. eventIndex is fixed at construction and picks
 * which button this instance serves.
 */
public final class BankConnectionErrorClickAction implements Function1 {
    public final int eventIndex;
    public final BankConnectionErrorBottomSheet bottomSheet;

    public BankConnectionErrorClickAction(BankConnectionErrorBottomSheet bottomSheet, int eventIndex) {
        this.eventIndex = eventIndex;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public Object invoke(Object view) {
        // Every branch logs the interaction first, then notifies the listener if one is set, then
        // dismisses. The sheet still closes when no listener is attached.
        switch (this.eventIndex) {
            case 0:
                TrackingManager.DefaultImpls.trackEvent(TrackingManagers.getTrackingManager(), AnalyticsEvent.UserInteractedWithElement.create(),
                        MapsKt.mapOf(TuplesKt.to("elementName", "Dismiss")), null, 4);
                // Index 0 only logs and closes. The listener is not told.
                this.bottomSheet.dismiss();
                break;
            case 1: {
                TrackingManager.DefaultImpls.trackEvent(TrackingManagers.getTrackingManager(), AnalyticsEvent.UserInteractedWithElement.create(),
                        MapsKt.mapOf(TuplesKt.to("elementName", "ChangeBank")), null, 4);
                BankConnectionErrorBottomSheet.Listener listener = this.bottomSheet.getListener();
                if (listener != null) {
                    listener.onClose();
                }
                this.bottomSheet.dismiss();
                break;
            }
            case 2: {
                TrackingManager.DefaultImpls.trackEvent(TrackingManagers.getTrackingManager(), AnalyticsEvent.UserInteractedWithElement.create(),
                        MapsKt.mapOf(TuplesKt.to("elementName", "SelectBankAccount")), null, 4);
                BankConnectionErrorBottomSheet.Listener listener = this.bottomSheet.getListener();
                if (listener != null) {
                    listener.onPrimaryAction();
                }
                this.bottomSheet.dismiss();
                break;
            }
            // Any index other than 0, 1 or 2, including negatives, lands here, so a new button
            // needs its own case.
            default: {
                TrackingManager.DefaultImpls.trackEvent(TrackingManagers.getTrackingManager(), AnalyticsEvent.UserInteractedWithElement.create(),
                        MapsKt.mapOf(TuplesKt.to("elementName", "ReconnectBank")), null, 4);
                BankConnectionErrorBottomSheet.Listener listener = this.bottomSheet.getListener();
                if (listener != null) {
                    listener.onChangeBank();
                }
                this.bottomSheet.dismiss();
                break;
            }
        }
        // Returns Unit because this implements Kotlin's Function1. The view argument is never
        // read.
        return Unit.INSTANCE;
    }
}
