/*
 * An activity-result callback: whenever the launched activity returns, the owning web-flow
 * activity's view model clears cached images, with that activity passed in.
 */
package com.ralvorio.recurringbills.webflow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CleanCacheResultCallback implements ActivityResultCallback<ActivityResult> {

    public final RecurringBillsWebFlowActivity activity;

    public CleanCacheResultCallback(RecurringBillsWebFlowActivity recurringBillsWebFlowActivity) {
        this.activity = recurringBillsWebFlowActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        RecurringBillsWebFlowActivity.Companion companion = RecurringBillsWebFlowActivity.Companion;
        RecurringBillsWebFlowActivity recurringBillsWebFlowActivity = this.activity;
        RecurringBillsWebFlowViewModel viewModel = recurringBillsWebFlowActivity.getViewModel();
        // The ActivityResult is never read, so cleanup runs the same for an OK, a cancelled or any
        // other result code.
        viewModel.cleanCacheImages(recurringBillsWebFlowActivity);
    }
}
