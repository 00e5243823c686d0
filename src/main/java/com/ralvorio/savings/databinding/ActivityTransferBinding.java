/*
 * Binding type for the transfer layout, whose root is a linear layout. Its private constructor
 * takes two CTA buttons, a constraint layout, five text views, one text input layout and a
 * toolbar.
 */
package com.ralvorio.savings.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

public final class ActivityTransferBinding implements ViewBinding {
    private ActivityTransferBinding(LinearLayout linearLayout, CTAButton cTAButton, ConstraintLayout constraintLayout, CTAButton cTAButton2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, RalvorioTextInputLayout ralvorioTextInputLayout, Toolbar toolbar) {
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return null;
    }
}
