/*
 * Binding type for the edit-tips layout. Its private constructor is the only way to build an
 * instance, and it takes a root linear layout, one CTA button, three text input layouts and a
 * toolbar.
 */
package com.ralvorio.savings.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

public final class ActivityEditTipsBinding implements ViewBinding {
    private ActivityEditTipsBinding(LinearLayout linearLayout, CTAButton cTAButton, RalvorioTextInputLayout ralvorioTextInputLayout, RalvorioTextInputLayout ralvorioTextInputLayout2, RalvorioTextInputLayout ralvorioTextInputLayout3, Toolbar toolbar) {
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return null;
    }
}
