package com.ralvorio.recurringbills.webflow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CleanCacheResultCallback implements ActivityResultCallback {

    public final RecurringBillsWebFlowActivity activity;

    public CleanCacheResultCallback(RecurringBillsWebFlowActivity recurringBillsWebFlowActivity) {
        this.activity = recurringBillsWebFlowActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        RecurringBillsWebFlowActivity.Companion companion = RecurringBillsWebFlowActivity.Companion;
        RecurringBillsWebFlowActivity recurringBillsWebFlowActivity = this.activity;
        RecurringBillsWebFlowViewModel viewModel = recurringBillsWebFlowActivity.getViewModel();
        // The cleanup work receives both the view model and the activity.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecurringBillsWebFlowViewModel$cleanCacheImages$1(viewModel, recurringBillsWebFlowActivity, null));
    }
}
