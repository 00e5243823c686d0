/*
 * Binds a ScrollView-rooted view after resolving seven required children in sequence. It stops at
 * the first absent child and throws with its resource name. The private constructor keeps six
 * references: the root, the submit button, the input layout, the check box and two TextViews. The
 * other two TextViews are required for binding but not held.
 */
package com.ralvorio.settings.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditPhoneBinding implements ViewBinding {
    private final ScrollView rootView;

    public final CheckBox checkBox;
    public final RalvorioTextInputLayout phoneLayout;
    public final TextView subtitleText;
    public final CTAButton submitButton;
    public final TextView titleText;

    private FragmentEditPhoneBinding(ScrollView scrollView, CTAButton cTAButton, RalvorioTextInputLayout ralvorioTextInputLayout, CheckBox checkBox2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = scrollView;
        this.submitButton = cTAButton;
        this.phoneLayout = ralvorioTextInputLayout;
        this.checkBox = checkBox2;
        // titleText receives the first TextView argument, found by the fourth lookup. subtitleText
        // receives the fourth TextView argument, found by the last lookup. The two TextViews in
        // between are not stored.
        this.titleText = textView;
        this.subtitleText = textView4;
    }

    public static FragmentEditPhoneBinding bind(View view) {
        // Each lookup first writes its id to i, so after a failure i names that view. If the check
        // box is missing, i holds the third id and the message names it.
        int i = 2131363168;
        CTAButton cTAButton = (CTAButton) ViewBindings.findChildViewById(view, 2131363168);
        if (cTAButton != null) {
            i = 2131363411;
            RalvorioTextInputLayout ralvorioTextInputLayout = (RalvorioTextInputLayout) ViewBindings.findChildViewById(view, 2131363411);
            if (ralvorioTextInputLayout != null) {
                i = 2131363821;
                CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, 2131363821);
                if (checkBox2 != null) {
                    i = 2131363822;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363822);
                    if (textView != null) {
                        i = 2131363880;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363880);
                        if (textView2 != null) {
                            // Only this id comes from the imported R class instead of a literal.
                            i = R.id.title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (textView3 != null) {
                                i = 2131364131;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131364131);
                                if (textView4 != null) {
                                    // Arguments follow the constructor signature, with the button
                                    // before the input layout, not the order in which the fields
                                    // are declared.
                                    return new FragmentEditPhoneBinding((ScrollView) view, cTAButton, ralvorioTextInputLayout, checkBox2, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
