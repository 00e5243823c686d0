/*
 * Binds the three buttons of an already inflated footer section to fields, with the
 * ConstraintLayout root available from getRoot. Lookups run in a fixed order and stop at the first
 * missing button, which is named in the NullPointerException. The approval screen binding calls
 * bind on its footer child.
 */
package com.ralvorio.maxes.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class FragApproveIncreaseMaxFooterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final CTAButton vApproveButton;

    public final CTAButton vSecondaryButton;

    public final CTAButton vTertiaryButton;

    private FragApproveIncreaseMaxFooterBinding(ConstraintLayout constraintLayout, CTAButton ctaButton, CTAButton ctaButton2, CTAButton ctaButton3) {
    this.rootView = constraintLayout;
        this.vApproveButton = ctaButton;
        this.vSecondaryButton = ctaButton2;
        this.vTertiaryButton = ctaButton3;
    }

    public static FragApproveIncreaseMaxFooterBinding bind(View view) {
        // i follows the lookup order (first id, then second, then third), so the message matches
        // the failed lookup.
        int i = 2131362942;

        CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362942);
        if (ctaButton != null) {
            i = 2131362956;

            CTAButton ctaButton2 = (CTAButton) ViewBindings.findChildViewById(view, 2131362956);
            if (ctaButton2 != null) {
                i = 2131362957;

                CTAButton ctaButton3 = (CTAButton) ViewBindings.findChildViewById(view, 2131362957);
                if (ctaButton3 != null) {
                    // All three buttons are required; there is no binding that holds only some of
                    // them.
                    return new FragApproveIncreaseMaxFooterBinding((ConstraintLayout) view, ctaButton, ctaButton2, ctaButton3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
