/*
 * Click callback for HeaderFragment's back and close actions: variant 0 reports a back click, any
 * other variant a close click. Both look up the listener the same way, preferring the parent
 * fragment over the hosting activity, and return Unit so the callback fits Kotlin's Function0.
 */
package com.ralvorio.cashout.transferout.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeaderFragmentCallback implements Function0 {
    public final int variant;
    public final HeaderFragment fragment;

    public HeaderFragmentCallback(HeaderFragment headerFragment, int i) {
        this.variant = i;
        this.fragment = headerFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        HeaderFragment headerFragment = this.fragment;
        switch (i) {
            case 0:
                HeaderFragment.Companion companion = HeaderFragment.Companion;
                HeaderFragment.Listener listener = null;
                // The parent fragment is checked first, so a nested header reports to its
                // containing fragment even when the activity also implements Listener.
                Fragment parentFragment = headerFragment.getParentFragment();
                if (parentFragment instanceof HeaderFragment.Listener) {
                    listener = (HeaderFragment.Listener) parentFragment;
                }
                if (listener == null) {
                    // The activity is consulted only when the parent is absent or not a Listener;
                    // a null activity from a detached fragment fails the instanceof test and
                    // counts as no listener.
                    FragmentActivity activity = headerFragment.getActivity();
                    if (activity instanceof HeaderFragment.Listener) {
                        listener = (HeaderFragment.Listener) activity;
                    }
                }
                // With no listener found, the back click is dropped without error.
                if (listener != null) {
                    listener.onBackClicked();
                }
                return unit;
            default:
                HeaderFragment.Companion companion2 = HeaderFragment.Companion;
                HeaderFragment.Listener listener2 = null;
                // Same lookup order as the back case: parent fragment first, then the activity.
                Fragment parentFragment2 = headerFragment.getParentFragment();
                if (parentFragment2 instanceof HeaderFragment.Listener) {
                    listener2 = (HeaderFragment.Listener) parentFragment2;
                }
                if (listener2 == null) {
                    FragmentActivity activity2 = headerFragment.getActivity();
                    if (activity2 instanceof HeaderFragment.Listener) {
                        listener2 = (HeaderFragment.Listener) activity2;
                    }
                }
                // If neither the parent nor the activity implements Listener, the close click is
                // dropped.
                if (listener2 != null) {
                    listener2.onCloseClicked();
                }
                return unit;
        }
    }
}
