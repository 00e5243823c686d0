/*
 * Handles an activity result for the jar screen by checking the returned value and, when it
 * matches, starting the fragment view model's fetchData coroutine.
 */
package com.ralvorio.savingsv2.viewjar;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Reloads the jar data when the launched activity returns RESULT_OK.
 */
public final class ViewJarResultListener implements androidx.activity.result.b {

    public final ViewJarFragment fragment;

    public ViewJarResultListener(ViewJarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        androidx.activity.result.a result = (androidx.activity.result.a) obj;
        ViewJarFragment.Companion companion = ViewJarFragment.Companion;
        // The reload runs only for -1, the value of Activity.RESULT_OK; any other value leaves the
        // screen unchanged.
        if (result.b == -1) {
            ViewJarViewModel viewModel = (ViewJarViewModel) fragment.viewModel$delegate.getValue();
            // launch returns at once, and the fetch runs in viewModelScope, so it is cancelled if
            // the view model is cleared before it finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewJarViewModel$fetchData$1(viewModel, null));
        }
    }
}
