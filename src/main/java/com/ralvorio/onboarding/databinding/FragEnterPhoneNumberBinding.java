/*
 * Binds the enter-phone-number fragment layout by looking up eight required children of an already
 * inflated view in a fixed order. It exposes six of them along with the ScrollView root. As soon
 * as one lookup returns null, bind() throws a NullPointerException naming that child's resource,
 * so a layout edit that removes one of these ids shows up at bind time.
 */
package com.ralvorio.onboarding.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class FragEnterPhoneNumberBinding
implements ViewBinding {
    public final CTAButton continueButton;
    public final CheckBox consentCheckbox;
    public final TextView consentText;
    public final TextView footerText;
    public final ImageView icon;
    public final RalvorioTextInputLayout phoneInput;
    private final ScrollView rootView;

    /**
     * footerText is taken from the last argument, the view found at 2131364131, not from the title
     * view that is looked up just before it.
     */
    private FragEnterPhoneNumberBinding(ScrollView scrollView, ImageView imageView, RalvorioTextInputLayout ralvorioTextInputLayout, CTAButton cTAButton, CheckBox checkBox, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = scrollView;
        this.icon = imageView;
        this.phoneInput = ralvorioTextInputLayout;
        this.continueButton = cTAButton;
        this.consentCheckbox = checkBox;
        this.consentText = textView;
        this.footerText = textView4;
    }

    /**
     * The root is cast to ScrollView for getRoot. A different root type throws ClassCastException
     * once all eight lookups have passed.
     */
    public static FragEnterPhoneNumberBinding bind(View view) {
        // n holds the id of the view being looked up, for the error message.
        int n = 2131362028;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131362028);
        if (imageView != null) {
            n = 2131363411;
            RalvorioTextInputLayout ralvorioTextInputLayout = (RalvorioTextInputLayout)ViewBindings.findChildViewById(view, 2131363411);
            if (ralvorioTextInputLayout != null) {
                n = 2131363774;
                CTAButton cTAButton = (CTAButton)ViewBindings.findChildViewById(view, 2131363774);
                if (cTAButton != null) {
                    n = 2131363821;
                    CheckBox checkBox = (CheckBox)ViewBindings.findChildViewById(view, 2131363821);
                    if (checkBox != null) {
                        n = 2131363822;
                        TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131363822);
                        if (textView != null) {
                            n = 2131363880;
                            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131363880);
                            if (textView2 != null) {
                                // The title view is required for bind() to succeed even though no
                                // field of this binding receives it.
                                n = R.id.title;
                                TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                                if (textView3 != null) {
                                    n = 2131364131;
                                    TextView textView4 = (TextView)ViewBindings.findChildViewById(view, 2131364131);
                                    if (textView4 != null) {
                                        return new FragEnterPhoneNumberBinding((ScrollView)view, imageView, ralvorioTextInputLayout, cTAButton, checkBox, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // n names the first missing child. Example: if the consent checkbox is absent, n was last
        // set to 2131363821 before the null check, so that id's resource name appears in the
        // message and the later lookups never run.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
