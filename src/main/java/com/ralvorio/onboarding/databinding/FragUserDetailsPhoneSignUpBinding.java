/*
 * Binds the phone sign-up user-details fragment layout by looking up six required children in a
 * fixed order. It exposes the first and last name inputs, the continue button, the referral
 * container and the ReferralCodeInput with the ScrollView root. bind() stops at the first missing
 * child and throws a NullPointerException naming its resource.
 */
package com.ralvorio.onboarding.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import com.ralvorio.onboarding.referral.ReferralCodeInput;
import androidx.viewbinding.ViewBindings;

public final class FragUserDetailsPhoneSignUpBinding
implements ViewBinding {
    public final CTAButton continueButton;
    public final RalvorioTextInputLayout firstNameInput;
    public final RalvorioTextInputLayout lastNameInput;
    public final ConstraintLayout referralContainer;
    public final ReferralCodeInput referralInput;
    private final ScrollView rootView;

    /**
     * The two RalvorioTextInputLayout arguments are told apart only by position: the first becomes
     * firstNameInput and the second lastNameInput. Swapping the lookup order would swap the fields
     * without any compile error.
     */
    private FragUserDetailsPhoneSignUpBinding(ScrollView scrollView, RalvorioTextInputLayout ralvorioTextInputLayout, RalvorioTextInputLayout ralvorioTextInputLayout2, CTAButton cTAButton, ConstraintLayout constraintLayout, ReferralCodeInput referralCodeInput, TextView textView) {
        this.rootView = scrollView;
        this.firstNameInput = ralvorioTextInputLayout;
        this.lastNameInput = ralvorioTextInputLayout2;
        this.continueButton = cTAButton;
        this.referralContainer = constraintLayout;
        this.referralInput = referralCodeInput;
    }

    /**
     * The view passed in is cast to ScrollView for the root. Any other root type throws
     * ClassCastException after all six lookups succeed.
     */
    public static FragUserDetailsPhoneSignUpBinding bind(View view) {
        // n holds the id of the view being looked up, for the error message.
        int n = 2131362744;
        RalvorioTextInputLayout ralvorioTextInputLayout = (RalvorioTextInputLayout)ViewBindings.findChildViewById(view, 2131362744);
        if (ralvorioTextInputLayout != null) {
            n = 2131363050;
            RalvorioTextInputLayout ralvorioTextInputLayout2 = (RalvorioTextInputLayout)ViewBindings.findChildViewById(view, 2131363050);
            if (ralvorioTextInputLayout2 != null) {
                n = 2131363168;
                CTAButton cTAButton = (CTAButton)ViewBindings.findChildViewById(view, 2131363168);
                if (cTAButton != null) {
                    n = 2131363373;
                    ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131363373);
                    if (constraintLayout != null) {
                        n = 2131363561;
                        ReferralCodeInput referralCodeInput = (ReferralCodeInput)ViewBindings.findChildViewById(view, 2131363561);
                        if (referralCodeInput != null) {
                            n = R.id.title;
                            // The title must exist for bind() to succeed, even though the
                            // constructor does not store it.
                            TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                            if (textView != null) {
                                return new FragUserDetailsPhoneSignUpBinding((ScrollView)view, ralvorioTextInputLayout, ralvorioTextInputLayout2, cTAButton, constraintLayout, referralCodeInput, textView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if every child is present except the referral input, n was last set to
        // 2131363561, so the message names that resource and the title lookup is never reached.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
