/*
 * Handles the two buttons of a savings KYC bottom sheet, chosen by index: 0 is Continue, and any
 * other value is Dismiss. Both branches take the tracker from the fragment's view model and log
 * the same event name with the same funnel. Only the buttonContext property, Continue or Dismiss,
 * tells the two taps apart. Both then run the same fragment transaction steps on the activity's
 * support fragment manager. Only Continue calls back to the hosting activity, and it does so
 * before the transaction.
 */
package com.ralvorio.savings.jars.kyc.bottomsheet;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.savings.jars.kyc.SavingsKycExplainerTracker;
import com.ralvorio.savings.kyc.SavingsKycContext;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class SavingsKycBottomSheetClickAction implements Function0 {
    /**
     * 0 selects Continue; every other value selects Dismiss.
     */
    public final int index;
    public final SavingsKycBottomSheetFragment fragment;

    public SavingsKycBottomSheetClickAction(SavingsKycBottomSheetFragment savingsKycBottomSheetFragment, int i) {
        this.index = i;
        this.fragment = savingsKycBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Continue: track the tap, notify the hosting activity and dismiss the sheet.
                SavingsKycBottomSheetFragment fragment = this.fragment;
                // Reading the view model through getValue may create it on first use. Both
                // branches go through it only to reach the tracker.
                SavingsKycExplainerTracker tracker = ((SavingsKycBottomSheetViewModel) fragment.viewModel.getValue()).tracker;
                // Throws NullPointerException if the view model holds no tracker, before any event
                // is logged.
                tracker.getClass();
                Pair[] properties = new Pair[2];
                // One context value serves both the tracked funnel and the onContinue argument, so
                // the logged funnel always matches what the activity is told.
                SavingsKycContext context = SavingsKycContext.HomeScreenBottomSheet;
                String funnel = context.getTrackingName();
                properties[0] = new Pair("funnel", funnel);
                properties[1] = new Pair("buttonContext", "Continue");
                Map map = MapsKt.mapOf(properties);
                TrackingManager trackingManager = tracker.trackingManager;
                SavingsKycBottomSheetFragment.Listener listener = null;
                // Both branches log under this same event name; analytics must split them by the
                // buttonContext entry in map.
                TrackingManagerExtensionsKt.trackEvent(trackingManager, "TY Upgrade CI Intro Page CTA", null, map, 2);
                FragmentActivity activity = fragment.getActivity();
                // The listener is set only if the activity implements Listener. Otherwise it stays
                // null and the callback is skipped, but the transaction below still runs.
                if (activity instanceof SavingsKycBottomSheetFragment.Listener) {
                    listener = (SavingsKycBottomSheetFragment.Listener) activity;
                }
                if (listener != null) {
                    listener.onContinue(context);
                }
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so a tap after detachment fails here, after tracking and the callback.
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                supportFragmentManager.getClass();
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
                transaction.e(fragment);
                transaction.i(false);
                return Unit.INSTANCE;
            }
            default: {
                // Dismiss: track the tap and remove the sheet.
                SavingsKycBottomSheetFragment fragment = this.fragment;
                SavingsKycExplainerTracker tracker = ((SavingsKycBottomSheetViewModel) fragment.viewModel.getValue()).tracker;
                tracker.getClass();
                Pair[] properties = new Pair[2];
                // Dismiss reports the same HomeScreenBottomSheet funnel as Continue but does not
                // notify any listener.
                String funnel = SavingsKycContext.HomeScreenBottomSheet.getTrackingName();
                properties[0] = new Pair("funnel", funnel);
                properties[1] = new Pair("buttonContext", "Dismiss");
                Map map = MapsKt.mapOf(properties);
                TrackingManagerExtensionsKt.trackEvent(tracker.trackingManager, "TY Upgrade CI Intro Page CTA", null, map, 2);
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                supportFragmentManager.getClass();
                // Same transaction steps as the Continue branch, so both buttons end the sheet the
                // same way.
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
                transaction.e(fragment);
                transaction.i(false);
                return Unit.INSTANCE;
            }
        }
    }
}
