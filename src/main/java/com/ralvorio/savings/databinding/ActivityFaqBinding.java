/*
 * Binding type for the FAQ layout. Its private constructor takes the root linear layout, a second
 * linear layout and a toolbar.
 */
package com.ralvorio.savings.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ActivityFaqBinding implements ViewBinding {
    private ActivityFaqBinding(LinearLayout linearLayout, LinearLayout linearLayout2, Toolbar toolbar) {
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return null;
    }
}
