/*
 * Handles the result of the debug fragment's share launcher by starting a coroutine in that
 * fragment's lifecycle scope. The fragment passed to the constructor is the one whose scope and
 * follow-up block are used.
 */
package com.ralvorio.recurringbills.debug;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShareLauncherCallback implements androidx.activity.result.b {
    public final RecurringBillsDebugFragment fragment;

    public ShareLauncherCallback(RecurringBillsDebugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        androidx.activity.result.a result = (androidx.activity.result.a) o;
        RecurringBillsDebugFragment.Companion companion = RecurringBillsDebugFragment.Companion;
        // Using the fragment's lifecycle scope means the coroutine is cancelled once that
        // lifecycle is destroyed. EmptyCoroutineContext adds nothing, so the coroutine runs with
        // the scope's own context, and CoroutineStart.DEFAULT schedules it right away.
        RecurringBillsDebugFragment fragment = this.fragment;
        // Starts the post-share coroutine from the fragment once the launcher returns
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecurringBillsDebugFragment$shareLauncher$1$1(fragment, null));
    }
}
