/*
 * Gives typed access to the email sign-up screen's image, email input layout and continue button,
 * found under a ScrollView root. bind looks up five required children in order and throws, naming
 * the first missing id; getRoot returns the root it was given.
 */
package com.ralvorio.onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class FragmentEnterEmailSignupBinding implements ViewBinding {
  /**
   * The root is a ScrollView here, not a ConstraintLayout; bind casts to it only once every lookup
   * has succeeded.
   */
  private final ScrollView rootView;


    public final ImageView imageView;

    public final RalvorioTextInputLayout emailInputLayout;

    public final CTAButton continueButton;

    private FragmentEnterEmailSignupBinding(ScrollView rootView, ImageView image,
                                            RalvorioTextInputLayout emailField,
                                            CTAButton continueButton, TextView subtitle,
                                            TextView title) {
    this.rootView = rootView;
        this.imageView = image;
        this.emailInputLayout = emailField;
        this.continueButton = continueButton;
    }

    /**
     * Uses the same nested-lookup scheme: id is set before each findChildViewById call, so a null
     * result leaves the block with that id still set for the error message.
     */
    public static FragmentEnterEmailSignupBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = 2131362028;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = 2131362586;
                RalvorioTextInputLayout emailField = (RalvorioTextInputLayout) ViewBindings.findChildViewById(rootView, id);
                if (emailField != null) {
                    id = 2131363168;
                    CTAButton continueButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
                    if (continueButton != null) {
                        // If the email field and continue button are found but this lookup fails,
                        // the exception names this id, and the title is never searched for.
                        id = 2131363880;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            id = com.appboy.R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // All five lookups passed; a root that is not a ScrollView throws
                                // ClassCastException here.
                                return new FragmentEnterEmailSignupBinding((ScrollView) rootView, image,
                                        emailField, continueButton, subtitle, title);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failed id through the root's Resources; an id unknown to those resources
        // makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
