/*
 * Runs one of two fragment actions as a no-argument Kotlin function, so one class can back both a
 * refresh callback and a back callback. The integer fixed at construction picks the branch on
 * every call to invoke, and both branches return Unit.
 */
package com.ralvorio.notificationcenter.home.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


public final class NotificationCenterFragmentAction implements Function0 {
    // 0 refreshes the notifications, any other value goes back
    public final int caseIndex;
    public final NotificationCenterFragment fragment;

    public NotificationCenterFragmentAction(NotificationCenterFragment notificationCenterFragment, int i) {
        this.caseIndex = i;
        this.fragment = notificationCenterFragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 refreshes through the fragment's view model, and every other value, negative
        // ones included, falls to the back branch.
        int i = this.caseIndex;
        NotificationCenterFragment notificationCenterFragment = this.fragment;
        switch (i) {
            case 0:
                {
                    NotificationCenterViewModel viewModel = notificationCenterFragment.getViewModel();
                    // The refresh is launched and not awaited, so invoke returns Unit at once.
                    viewModel.refresh(false);
                    return Unit.INSTANCE;
                }
            default:
                // Going through the back dispatcher, rather than finishing the activity, lets any
                // registered back callbacks handle the press; requireActivity throws if the
                // fragment is not attached.
                notificationCenterFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
