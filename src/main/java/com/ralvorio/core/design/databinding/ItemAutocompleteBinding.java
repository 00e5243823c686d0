package com.ralvorio.core.design.databinding;

import android.widget.TextView;

import androidx.viewbinding.a;

public final class ItemAutocompleteBinding implements a {
    /**
     * The single TextView argument is not stored.
     */
    private ItemAutocompleteBinding(TextView textView) {
    }
}
