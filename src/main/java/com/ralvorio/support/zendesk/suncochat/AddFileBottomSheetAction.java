/*
 * Kotlin no-argument action that reports a choice made in AddFileBottomSheetFragment to a listener
 * and then closes the sheet. Index 0 reports the secondary action and any other index reports the
 * primary one. In both cases the listener is looked up when the action runs: first the parent
 * fragment if it implements AddFileBottomSheetFragment.Listener, then the hosting activity if it
 * does, and otherwise no one is notified.
 */
package com.ralvorio.support.zendesk.suncochat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddFileBottomSheetAction implements Function0 {
    /**
     * The index is fixed at construction, so an action built with index 2 behaves exactly like one
     * built with 1.
     */
    public final int index;
    public final AddFileBottomSheetFragment fragment;

    public AddFileBottomSheetAction(AddFileBottomSheetFragment addFileBottomSheetFragment, int index) {
        this.index = index;
        this.fragment = addFileBottomSheetFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // This stays null unless a Listener is found below, and the null checks before each
        // callback rely on that.
        AddFileBottomSheetFragment.Listener listener = null;
        AddFileBottomSheetFragment addFileBottomSheetFragment = this.fragment;
        switch (this.index) {
            case 0: {
                AddFileBottomSheetFragment.Companion companion = AddFileBottomSheetFragment.Companion;
                // Prefer the parent fragment as listener, falling back to the hosting activity.
                Fragment parentFragment = addFileBottomSheetFragment.getParentFragment();
                AddFileBottomSheetFragment.Listener parentListener;
                if (parentFragment instanceof AddFileBottomSheetFragment.Listener) {
                    parentListener = (AddFileBottomSheetFragment.Listener) parentFragment;
                } else {
                    parentListener = null;
                }
                // A parent fragment that is not a Listener yields null here, so the activity is
                // tried next. A parent that is a Listener wins even when the activity is one too.
                if (parentListener == null) {
                    FragmentActivity activity = addFileBottomSheetFragment.getActivity();
                    if (activity instanceof AddFileBottomSheetFragment.Listener) {
                        listener = (AddFileBottomSheetFragment.Listener) activity;
                    }
                } else {
                    listener = parentListener;
                }
                if (listener != null) {
                    listener.onSecondaryActionSelected();
                }
                // dismiss runs whether or not a listener was found, and only after the callback
                // returns, so the lookup through getParentFragment and getActivity happens before
                // the sheet is closed.
                addFileBottomSheetFragment.dismiss();
                return unit;
            }
            default: {
                AddFileBottomSheetFragment.Companion companion2 = AddFileBottomSheetFragment.Companion;
                // This uses the same parent-then-activity lookup as index 0; only the method
                // called at the end differs.
                Fragment parentFragment = addFileBottomSheetFragment.getParentFragment();
                AddFileBottomSheetFragment.Listener parentListener;
                if (parentFragment instanceof AddFileBottomSheetFragment.Listener) {
                    parentListener = (AddFileBottomSheetFragment.Listener) parentFragment;
                } else {
                    parentListener = null;
                }
                if (parentListener == null) {
                    FragmentActivity activity = addFileBottomSheetFragment.getActivity();
                    if (activity instanceof AddFileBottomSheetFragment.Listener) {
                        listener = (AddFileBottomSheetFragment.Listener) activity;
                    }
                } else {
                    listener = parentListener;
                }
                if (listener != null) {
                    listener.onPrimaryActionSelected();
                }
                addFileBottomSheetFragment.dismiss();
                return unit;
            }
        }
    }
}
