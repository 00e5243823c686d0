/*
 * Wraps a layout whose root is itself a TextView, returned by getRoot(); there are no child views
 * to bind.
 */
package com.landemex.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SegmentedTabItemviewBinding implements ViewBinding {

    private final TextView rootView;

    private SegmentedTabItemviewBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
