/*
 * Restarts the enrollment check on the activity's view model when the bound view is clicked. The
 * view model's checkJob field holds the previous check; the click acts on that old job, then
 * overwrites the field with a newly launched coroutine, so only the latest job stays referenced.
 */
package com.ralvorio.unifiedpayrouter;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.u0;

public final class CheckEnrollmentClickListener implements View.OnClickListener {
    public final UnifiedPayRouterActivity activity;

    public CheckEnrollmentClickListener(UnifiedPayRouterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UnifiedPayRouterActivity.Companion companion = UnifiedPayRouterActivity.Companion;
        UnifiedPayRouterActivityViewModel viewModel = activity.getViewModel();
        u0 checkJob = viewModel.checkJob;
        // Cancel any enrollment check still running before starting a new one
        if (checkJob != null) {
            checkJob.j(null);
        }
        // Launching in the view model scope ties the new check to that view model's lifetime
        // rather than the view's.
        viewModel.checkJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnifiedPayRouterActivityViewModel$checkEnrollment$1(viewModel, null));
    }
}
