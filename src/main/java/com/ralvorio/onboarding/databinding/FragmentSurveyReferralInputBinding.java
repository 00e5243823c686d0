/*
 * Binds the referral-code entry screen, exposing a close image, a submit CTA button and a
 * RalvorioTextInputLayout on a ConstraintLayout root. bind checks four required children in order:
 * close button, title, submit button, then input layout. It throws a NullPointerException naming
 * the first absent one, or else builds the binding through the private constructor. getRoot
 * returns the root passed to bind.
 */
package com.ralvorio.onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import androidx.viewbinding.ViewBindings;
import com.plaid.link.R;

public final class FragmentSurveyReferralInputBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    public final ImageView closeImage;

    public final CTAButton submitButton;

    public final RalvorioTextInputLayout referralInputLayout;

    /**
     * All arguments are already non-null; the constructor only assigns fields.
     */
    private FragmentSurveyReferralInputBinding(ConstraintLayout rootView, ImageView closeButton,
                                               TextView title, CTAButton submitButton,
                                               RalvorioTextInputLayout referralInput) {
    this.rootView = rootView;
        this.closeImage = closeButton;
        this.submitButton = submitButton;
        this.referralInputLayout = referralInput;
    }

    /**
     * The labeled block exits normally only when some lookup returned null; a successful run
     * returns from inside it, so the throw after it is never reached then.
     */
    public static FragmentSurveyReferralInputBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.close_button;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                // The title lookup comes before the submit button, so a layout missing both
                // reports this id.
                id = 2131362966;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = 2131363168;
                    CTAButton submitButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
                    if (submitButton != null) {
                        id = 2131363560;
                        RalvorioTextInputLayout referralInput = (RalvorioTextInputLayout) ViewBindings.findChildViewById(rootView, id);
                        if (referralInput != null) {
                            // Reached after all four lookups succeed; the cast to ConstraintLayout
                            // can still throw ClassCastException.
                            return new FragmentSurveyReferralInputBinding((ConstraintLayout) rootView, closeButton,
                                    title, submitButton, referralInput);
                        }
                    }
                }
            }
        }
        // Names the missing view's id through the root's resources for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
