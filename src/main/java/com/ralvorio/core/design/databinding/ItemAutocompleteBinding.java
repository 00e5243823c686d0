package com.ralvorio.core.design.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemAutocompleteBinding implements ViewBinding {
    /**
     * The single TextView argument is not stored.
     */
    private ItemAutocompleteBinding(TextView textView) {
    }
}
