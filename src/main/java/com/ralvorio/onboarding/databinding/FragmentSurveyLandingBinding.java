/*
 * Binds the survey landing screen, exposing start and skip CTA buttons, a ReferralCodeInput and a
 * description text on a ConstraintLayout root. bind fetches the five required children one after
 * another, each nested under the previous non-null check. It either returns a binding or throws a
 * NullPointerException naming the first id it failed to find.
 */
package com.ralvorio.onboarding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.onboarding.referral.ReferralCodeInput;
import androidx.viewbinding.ViewBindings;

public final class FragmentSurveyLandingBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    public final CTAButton startButton;

    /**
     * ReferralInputLayoutBinding.bind takes a view of this type as the parent it inflates its row
     * into and adds that row to.
     */
    public final ReferralCodeInput referralInput;

    public final CTAButton skipButton;

    public final TextView descriptionText;

    private FragmentSurveyLandingBinding(ConstraintLayout rootView, CTAButton getStartedButton,
                                         ReferralCodeInput referralInput,
                                         CTAButton skipButton, TextView description, TextView title) {
    this.rootView = rootView;
        this.startButton = getStartedButton;
        this.referralInput = referralInput;
        this.skipButton = skipButton;
        this.descriptionText = description;
    }

    /**
     * id always holds the id of the lookup in progress, so when one returns null the code after
     * the block can report it.
     */
    public static FragmentSurveyLandingBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = 2131362433;
            CTAButton getStartedButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
            if (getStartedButton != null) {
                id = 2131363561;
                ReferralCodeInput referralInput = (ReferralCodeInput) ViewBindings.findChildViewById(rootView, id);
                if (referralInput != null) {
                    id = 2131363790;
                    CTAButton skipButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
                    if (skipButton != null) {
                        // If the view found under this id is not a TextView, the cast throws
                        // ClassCastException rather than the missing-view error.
                        id = 2131363900;
                        TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (description != null) {
                            id = com.appboy.R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // Every lookup succeeded; the root is cast to ConstraintLayout
                                // only now.
                                return new FragmentSurveyLandingBinding((ConstraintLayout) rootView,
                                        getStartedButton, referralInput, skipButton, description, title);
                            }
                        }
                    }
                }
            }
        }
        // Turns the last assigned id into a resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
