/*
 * Binds a ScrollView-rooted view by resolving four required children in a fixed order and fails
 * with the resource name of the first one missing. Only the text input layout and the submit
 * button are kept as fields. The two TextViews must exist for binding to succeed, but they are not
 * exposed.
 */
package com.ralvorio.settings.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditEmailBinding implements ViewBinding {
    private final ScrollView rootView;

    public final RalvorioTextInputLayout emailLayout;
    public final CTAButton submitButton;

    private FragmentEditEmailBinding(ScrollView scrollView, RalvorioTextInputLayout ralvorioTextInputLayout, CTAButton cTAButton, TextView textView, TextView textView2) {
        this.rootView = scrollView;
        this.emailLayout = ralvorioTextInputLayout;
        this.submitButton = cTAButton;
    }

    public static FragmentEditEmailBinding bind(View view) {
        // Lookup order decides which missing view is reported. If both the input layout and the
        // button are absent, only the input layout's id appears in the message.
        int i = 2131362586;
        RalvorioTextInputLayout ralvorioTextInputLayout = (RalvorioTextInputLayout) ViewBindings.findChildViewById(view, 2131362586);
        if (ralvorioTextInputLayout != null) {
            i = 2131363168;
            CTAButton cTAButton = (CTAButton) ViewBindings.findChildViewById(view, 2131363168);
            if (cTAButton != null) {
                i = 2131363880;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363880);
                if (textView != null) {
                    // Unlike the other lookups, this id comes from the imported R class rather
                    // than a literal, and i takes that value for the error message.
                    i = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (textView2 != null) {
                        // Casting the root to ScrollView assumes the layout's top-level view is
                        // one.
                        return new FragmentEditEmailBinding((ScrollView) view, ralvorioTextInputLayout, cTAButton, textView, textView2);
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
