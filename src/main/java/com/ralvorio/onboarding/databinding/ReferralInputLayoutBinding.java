/*
 * Inflates the referral input row into a given ReferralCodeInput and binds its two CTA buttons and
 * its message text. Unlike the other bindings here, bind takes a LayoutInflater and a parent. It
 * inflates the layout, adds the result to the parent, then looks up three required children inside
 * the inflated view, throwing a NullPointerException that names the first missing id. The
 * binding's root is the inflated view, not the ReferralCodeInput passed in.
 */
package com.ralvorio.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.onboarding.referral.ReferralCodeInput;
import androidx.viewbinding.ViewBindings;

public final class ReferralInputLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    /**
     * Holds the view bind looks up first and passes as applyButton; secondButton holds the next
     * one, passed as cancelButton.
     */
    public final CTAButton firstButton;

    public final CTAButton secondButton;

    public final TextView messageText;

    private ReferralInputLayoutBinding(ConstraintLayout rootView, CTAButton applyButton,
                                       CTAButton cancelButton, TextView text) {
    this.rootView = rootView;
        this.firstButton = applyButton;
        this.secondButton = cancelButton;
        this.messageText = text;
    }

    public static ReferralInputLayoutBinding bind(LayoutInflater inflater, ReferralCodeInput rootView) {
        // With attachToRoot false, inflate returns the inflated layout itself, using rootView only
        // for layout params, so the lookups and the cast below work on view rather than on
        // rootView.
        View view = inflater.inflate(2131558990, rootView, false);
        // The row is attached before any lookup runs, so it is already a child of rootView while
        // its children are searched.
        rootView.addView(view);
        int id;
        missingId:
        {
            // Lookups search the inflated view, not rootView, so views elsewhere in the
            // ReferralCodeInput cannot satisfy them.
            id = 2131363562;
            CTAButton applyButton = (CTAButton) ViewBindings.findChildViewById(view, id);
            if (applyButton != null) {
                id = 2131363563;
                CTAButton cancelButton = (CTAButton) ViewBindings.findChildViewById(view, id);
                if (cancelButton != null) {
                    id = 2131363564;
                    TextView text = (TextView) ViewBindings.findChildViewById(view, id);
                    if (text != null) {
                        // All three views were found; the cast requires the inflated layout's root
                        // to be a ConstraintLayout.
                        return new ReferralInputLayoutBinding((ConstraintLayout) view, applyButton, cancelButton,
                                text);
                    }
                }
            }
        }
        // Takes the resource name from the inflated view's resources for the error text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
