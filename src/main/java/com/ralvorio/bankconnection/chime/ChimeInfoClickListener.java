/*
 * Handles clicks on ChimeInfoBottomSheetDialogFragment, with one class serving more than one
 * button through the int given at construction. Both paths close the fragment. The nonzero path
 * first reports a UserInteractedWithElement event, labelled chime_allowtxn_gotit, through the
 * shared tracking manager.
 */
package com.ralvorio.bankconnection.chime;

import android.view.View;

import com.ralvorio.platform.services.analytics.TrackingManagers;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.tracking.models.AnalyticsEvent;
import com.ralvorio.tracking.models.UserInteractedWithElementParameters;

public final class ChimeInfoClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each button needs its own listener object carrying its own code.
     */
    public final int type;
    public final ChimeInfoBottomSheetDialogFragment fragment;

    public ChimeInfoClickListener(ChimeInfoBottomSheetDialogFragment chimeInfoBottomSheetDialogFragment, int i) {
        this.type = i;
        this.fragment = chimeInfoBottomSheetDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // Type 0 only dismisses; any other type tracks the click before dismissing.
        if (i == 0) {
            ChimeInfoBottomSheetDialogFragment.Companion companion = ChimeInfoBottomSheetDialogFragment.Companion;
            this.fragment.dismiss();
        } else {
            ChimeInfoBottomSheetDialogFragment.Companion companion2 = ChimeInfoBottomSheetDialogFragment.Companion;
            // Tracking runs before dismiss. The extra map and list are empty, so the element name
            // alone identifies this click in the event.
            TrackingManagerExtensionsKt.trackWithLoggingParams(TrackingManagers.getTrackingManager(), AnalyticsEvent.UserInteractedWithElement, new UserInteractedWithElementParameters("chime_allowtxn_gotit"), java.util.Collections.emptyMap(), java.util.Collections.emptyList());
            this.fragment.dismiss();
        }
    }
}
