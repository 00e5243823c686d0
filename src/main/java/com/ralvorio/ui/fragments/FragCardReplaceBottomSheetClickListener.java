/*
 * Handles clicks for the card-replace bottom sheet, and the type given at construction picks the
 * behaviour. Type 0 only dismisses the sheet. Any other type looks for an ActionListener, first
 * the sheet's parent fragment and then its hosting activity. It calls onActionSelected on the
 * first match it finds, then dismisses the sheet in every case.
 */
package com.ralvorio.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragCardReplaceBottomSheetClickListener implements View.OnClickListener {
    public final int type;
    public final FragCardReplaceBottomSheet sheet;

    public FragCardReplaceBottomSheetClickListener(FragCardReplaceBottomSheet fragCardReplaceBottomSheet, int i) {
        this.type = i;
        this.sheet = fragCardReplaceBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragCardReplaceBottomSheet sheet = this.sheet;
        switch (this.type) {
            case 0:
                FragCardReplaceBottomSheet.Companion companion = FragCardReplaceBottomSheet.Companion;
                sheet.dismiss();
                return;
            default:
                FragCardReplaceBottomSheet.Companion companion2 = FragCardReplaceBottomSheet.Companion;
                Fragment parentFragment = sheet.getParentFragment();
                FragCardReplaceBottomSheet.ActionListener actionListener = null;
                FragCardReplaceBottomSheet.ActionListener parentListener;
                // The parent fragment takes priority, so if both the parent and the activity
                // implement ActionListener, only the parent is notified.
                if (parentFragment instanceof FragCardReplaceBottomSheet.ActionListener) {
                    parentListener = (FragCardReplaceBottomSheet.ActionListener) parentFragment;
                } else {
                    parentListener = null;
                }
                // Falls back to the hosting activity when the parent fragment is no listener
                if (parentListener == null) {
                    FragmentActivity activity = sheet.getActivity();
                    if (activity instanceof FragCardReplaceBottomSheet.ActionListener) {
                        actionListener = (FragCardReplaceBottomSheet.ActionListener) activity;
                    }
                } else {
                    actionListener = parentListener;
                }
                // When neither host implements ActionListener, no callback runs, but the sheet is
                // still dismissed below.
                if (actionListener != null) {
                    actionListener.onActionSelected();
                }
                // Dismissal comes after the callback, so the listener is notified while the sheet
                // is still showing.
                sheet.dismiss();
                return;
        }
    }
}
