/*
 * Binding type for the add-tip-jar layout. Its constructor takes the root linear layout, four CTA
 * buttons, one image view, four text input layouts, a toolbar and a plain view.
 */
package com.ralvorio.savings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

public final class ActivityAddTipJarBinding implements ViewBinding {
    /**
     * This private constructor is the only one, so instances cannot be created from outside the
     * class.
     */
    private ActivityAddTipJarBinding(LinearLayout linearLayout, CTAButton cTAButton, ImageView imageView, RalvorioTextInputLayout ralvorioTextInputLayout, CTAButton cTAButton2, CTAButton cTAButton3, RalvorioTextInputLayout ralvorioTextInputLayout2, RalvorioTextInputLayout ralvorioTextInputLayout3, RalvorioTextInputLayout ralvorioTextInputLayout4, CTAButton cTAButton4, Toolbar toolbar, View view) {
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return null;
    }
}
