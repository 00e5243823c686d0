/*
 * Binds the SMS verification code fragment layout by looking up five required children of an
 * inflated view in a fixed order. It exposes logo, otpInput, continueButton and help alongside the
 * ConstraintLayout root. A missing child stops bind() with a NullPointerException naming that
 * child's resource.
 */
package com.ralvorio.onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class FragSmsVerificationCodeBinding
implements ViewBinding {
    public final CTAButton continueButton;
    public final TextView help;
    public final RalvorioTextInputLayout otpInput;
    public final ImageView logo;
    private final ConstraintLayout rootView;

    private FragSmsVerificationCodeBinding(ConstraintLayout constraintLayout, ImageView imageView, RalvorioTextInputLayout ralvorioTextInputLayout, CTAButton cTAButton, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.logo = imageView;
        this.otpInput = ralvorioTextInputLayout;
        this.continueButton = cTAButton;
        this.help = textView;
    }

    /**
     * The root is cast to ConstraintLayout, so bind must receive the layout's root view. Any other
     * type throws ClassCastException after the five lookups.
     */
    public static FragSmsVerificationCodeBinding bind(View view) {
        // n holds the id of the view being looked up, for the error message.
        int n = 2131362028;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131362028);
        if (imageView != null) {
            n = 2131362277;
            RalvorioTextInputLayout ralvorioTextInputLayout = (RalvorioTextInputLayout)ViewBindings.findChildViewById(view, 2131362277);
            if (ralvorioTextInputLayout != null) {
                n = 2131363658;
                CTAButton cTAButton = (CTAButton)ViewBindings.findChildViewById(view, 2131363658);
                if (cTAButton != null) {
                    n = 2131363880;
                    TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131363880);
                    if (textView != null) {
                        // The title lookup is the last required check. It must succeed for the
                        // binding to be built, although no field receives the title view.
                        n = R.id.title;
                        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                        if (textView2 != null) {
                            return new FragSmsVerificationCodeBinding((ConstraintLayout)view, imageView, ralvorioTextInputLayout, cTAButton, textView, textView2);
                        }
                    }
                }
            }
        }
        // Example: if the OTP input is absent, the logo lookup has already succeeded and n is
        // 2131362277, so the error names that resource and the button, help and title lookups
        // never run.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
