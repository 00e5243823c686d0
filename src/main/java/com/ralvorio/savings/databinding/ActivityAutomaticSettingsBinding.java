/*
 * Binding type for the automatic-settings layout. Its only constructor is private and takes the
 * root linear layout and one frame layout.
 */
package com.ralvorio.savings.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAutomaticSettingsBinding implements ViewBinding {
    private ActivityAutomaticSettingsBinding(LinearLayout linearLayout, FrameLayout frameLayout) {
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return null;
    }
}
