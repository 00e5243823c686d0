/*
 * Wraps the inflated account-verification screen so callers reach its two CTA buttons, its radio
 * group and the group's two radio buttons through typed fields instead of repeated id lookups. The
 * constructor is private, so the static bind method is the only way to build an instance. bind
 * looks up every required child of a given root view in a fixed order. It then either passes them
 * all to the constructor or throws, naming the first id it could not find. getRoot hands back the
 * root view that bind was given, typed as a ConstraintLayout.
 */
package com.ralvorio.onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

import io.smooch.ui.R;

public final class FragmentAccountVerificationBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to ConstraintLayout only after every lookup has
   * succeeded.
   */
  private final ConstraintLayout rootView;


    public final CTAButton primaryButton;

    public final RadioButton firstRadioButton;

    public final RadioButton secondRadioButton;

    public final RadioGroup optionGroup;

    public final CTAButton secondaryButton;

    /**
     * Stores the root and the five exposed views; every argument arrives non-null because bind
     * checks each one first.
     */
    private FragmentAccountVerificationBinding(ConstraintLayout rootView,
                                               CTAButton primaryButton, ImageView image,
                                               TextView message, RadioButton firstRadioButton,
                                               RadioButton secondRadioButton,
                                               RadioGroup optionGroup,
                                               CTAButton secondaryButton, TextView subtitle,
                                               TextView title) {
    this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.optionGroup = optionGroup;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Each lookup's null check is nested inside the previous one, so the first missing view stops
     * the search and later ids are never looked up; the result is either a fully populated binding
     * or an exception, never a partial one.
     */
    public static FragmentAccountVerificationBinding bind(View rootView) {
        int id;
        // Falling out of this labeled block without returning means a lookup came back null, and
        // because id is assigned just before each lookup it still holds the id of the missing
        // view.
        missingId:
        {
            // Order decides which id the error reports: with the primary button present but the
            // image missing, id is left at the image's id and that name is reported.
            id = 2131362473;
            CTAButton primaryButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton != null) {
                id = 2131362890;
                ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.message;
                    TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (message != null) {
                        id = 2131363345;
                        RadioButton firstRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                        if (firstRadioButton != null) {
                            id = 2131363346;
                            RadioButton secondRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                            if (secondRadioButton != null) {
                                id = 2131363349;
                                RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                                if (optionGroup != null) {
                                    id = 2131363764;
                                    CTAButton secondaryButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
                                    if (secondaryButton != null) {
                                        id = 2131363880;
                                        TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (subtitle != null) {
                                            id = com.appboy.R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (title != null) {
                                                // Reached only when all nine lookups succeeded; the
                                                // root is cast here, so a root that is not a
                                                // ConstraintLayout throws ClassCastException instead
                                                // of the missing-view error.
                                                return new FragmentAccountVerificationBinding((ConstraintLayout) rootView,
                                                        primaryButton, image, message, firstRadioButton, secondRadioButton,
                                                        optionGroup, secondaryButton, subtitle, title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id left by the failed lookup into its full resource name
        // (package:type/entry), so the exception names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, so callers that want to handle a
        // mismatched layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


  /**
   * Returns the view passed to bind, typed as ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
