/*
 * Wraps a TextView as the whole ViewBinding. The view is its own root, and no child lookups or
 * inflation happen here.
 */
package com.ralvorio.cashout.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class AlertDialogCustomTitleBinding implements ViewBinding {
    private final TextView rootView;

    private AlertDialogCustomTitleBinding(TextView textView) {
        this.rootView = textView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
