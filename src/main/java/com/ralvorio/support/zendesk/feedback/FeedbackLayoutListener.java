/*
 * Reacts to global layout passes of the feedback fragment's view tree by launching a coroutine in
 * the fragment's lifecycle scope, but only on API level 29 and above. On older versions each
 * callback does nothing.
 */
package com.ralvorio.support.zendesk.feedback;

import android.os.Build;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FeedbackLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FeedbackFragment fragment;

    public FeedbackLayoutListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        FeedbackFragment.Companion companion = FeedbackFragment.Companion;
        if (Build.VERSION.SDK_INT >= 29) {
            FeedbackFragment feedbackFragment = this.fragment;
            // A new coroutine starts on every layout pass, not just once, and the lifecycle scope
            // cancels these coroutines when the fragment's lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(feedbackFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackFragment$onViewCreated$3$1(feedbackFragment, null));
        }
    }
}
