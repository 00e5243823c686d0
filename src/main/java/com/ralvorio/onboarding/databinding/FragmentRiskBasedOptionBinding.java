/*
 * Binds the risk-based option screen, exposing a continue button and two MaterialRadioButton
 * choices on a ConstraintLayout root. bind checks six required children in a fixed sequence:
 * description, continue button, both option buttons, title, then subtitle. The first one not found
 * ends the search, and its resource name goes into a NullPointerException. When all are present,
 * bind casts the root and builds the binding through the private constructor.
 */
package com.ralvorio.onboarding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class FragmentRiskBasedOptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    public final CTAButton continueButton;

    public final MaterialRadioButton firstOptionButton;

    public final MaterialRadioButton secondOptionButton;

    /**
     * Only copies references; all validation happens in bind, so every argument is non-null.
     */
    private FragmentRiskBasedOptionBinding(ConstraintLayout rootView, TextView descriptionText,
                                           CTAButton continueButton,
                                           MaterialRadioButton firstOptionButton,
                                           MaterialRadioButton secondOptionButton,
                                           TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
        this.continueButton = continueButton;
        this.firstOptionButton = firstOptionButton;
        this.secondOptionButton = secondOptionButton;
    }

    /**
     * The two option buttons are separate MaterialRadioButton fields rather than children of a
     * RadioGroup field, so this class does nothing to make them mutually exclusive.
     */
    public static FragmentRiskBasedOptionBinding bind(View rootView) {
        int id;
        missingId:
        {
            // First lookup: if the description is missing, the error names this id and nothing
            // else is searched.
            id = 2131362015;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText != null) {
                id = 2131363168;
                CTAButton continueButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
                if (continueButton != null) {
                    id = 2131363547;
                    MaterialRadioButton firstOptionButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
                    if (firstOptionButton != null) {
                        id = 2131363548;
                        MaterialRadioButton secondOptionButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
                        if (secondOptionButton != null) {
                            id = com.appboy.R.id.title;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                // The subtitle is checked last, after the title, so a layout
                                // missing both reports the title's id.
                                id = 2131364313;
                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {
                                    // Built only when every lookup is non-null; the
                                    // ConstraintLayout cast can still fail with ClassCastException
                                    // for another root type.
                                    return new FragmentRiskBasedOptionBinding((ConstraintLayout) rootView,
                                            descriptionText, continueButton, firstOptionButton, secondOptionButton,
                                            titleText, subtitleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by leaving the labeled block, which happens exactly when some lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
