/*
 * Binding for an autocomplete item whose whole layout is a single TextView, which getRoot returns
 * as its root.
 */
package com.ralvorio.core.design.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemAutocompleteBinding implements ViewBinding {
    private final TextView rootView;

    private ItemAutocompleteBinding(TextView textView) {
        this.rootView = textView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
