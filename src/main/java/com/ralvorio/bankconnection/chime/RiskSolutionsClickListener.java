/*
 * Handles clicks on RiskSolutionsBottomSheet, one instance per button, chosen by an int. Both
 * paths dismiss the sheet. The nonzero path then logs a UserPressedHomeScreenButton event for the
 * ChimeChangeBank button. It then reports back to the sheet's host by calling
 * onRiskSolutionsDismissed on the parent fragment or, failing that, the activity, whichever first
 * implements RiskSolutionsBottomSheet.Listener.
 */
package com.ralvorio.bankconnection.chime;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.tracking.models.UserPressedHomeScreenButtonParameters;
import com.ralvorio.tracking.utils.LoggingParamsBaseExtensionsKt;

public final class RiskSolutionsClickListener implements View.OnClickListener {
    public final int type;
    public final RiskSolutionsBottomSheet sheet;

    public RiskSolutionsClickListener(RiskSolutionsBottomSheet riskSolutionsBottomSheet, int i) {
        this.type = i;
        this.sheet = riskSolutionsBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // Type 0 only dismisses; any other type tracks the press and notifies the listener.
        if (i == 0) {
            RiskSolutionsBottomSheet.Companion companion = RiskSolutionsBottomSheet.Companion;
            this.sheet.dismiss();
        } else {
            RiskSolutionsBottomSheet.Companion companion2 = RiskSolutionsBottomSheet.Companion;
            // The sheet is dismissed first. Tracking and the host lookup follow in the same click,
            // reading the parent fragment and activity from the same sheet object.
            this.sheet.dismiss();
            // Only the button name is set; the four remaining parameters are null. toMap turns the
            // parameters into the map that track expects, alongside an empty list.
            TrackingManagers.getTrackingManager().track(AnalyticsEvent.UserPressedHomeScreenButton.getValue(), java.util.Collections.emptyList(), LoggingParamsBaseExtensionsKt.toMap(new UserPressedHomeScreenButtonParameters(UserPressedHomeScreenButtonParameters.ButtonName.ChimeChangeBank, null, null, null, null)));
            // The parent fragment takes precedence over the activity as listener.
            Object parentFragment = this.sheet.getParentFragment();
            RiskSolutionsBottomSheet.Listener listener = null;
            // A parent fragment that is not a listener counts as absent, so the search falls
            // through to the activity.
            if (!(parentFragment instanceof RiskSolutionsBottomSheet.Listener)) {
                parentFragment = null;
            }
            RiskSolutionsBottomSheet.Listener listener2 = (RiskSolutionsBottomSheet.Listener) parentFragment;
            if (listener2 == null) {
                FragmentActivity activity = this.sheet.getActivity();
                if (!(activity instanceof RiskSolutionsBottomSheet.Listener)) {
                    activity = null;
                }
                listener = (RiskSolutionsBottomSheet.Listener) activity;
            } else {
                listener = listener2;
            }
            // When neither the parent fragment nor the activity implements the listener, the click
            // ends after dismissal and tracking, with no callback.
            if (listener == null) {
                return;
            }
            listener.onRiskSolutionsDismissed();
        }
    }
}
