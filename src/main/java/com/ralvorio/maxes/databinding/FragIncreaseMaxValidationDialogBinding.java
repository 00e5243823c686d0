/*
 * Binds a dialog's already inflated content, made of a header text, a CTA button and a subtitle,
 * under a ConstraintLayout root. bind checks the three children in that order and returns a
 * binding only when all three exist. Otherwise it throws a NullPointerException whose message
 * names the first missing child's resource.
 */
package com.ralvorio.maxes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class FragIncreaseMaxValidationDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final TextView vHeaderText;

    public final CTAButton vOkButton;

    public final TextView vSubTitleText;

    private FragIncreaseMaxValidationDialogBinding(ConstraintLayout constraintLayout, TextView textView, CTAButton ctaButton, TextView textView2) {
    this.rootView = constraintLayout;
        vHeaderText = textView;
        vOkButton = ctaButton;
        vSubTitleText = textView2;
    }

    public static FragIncreaseMaxValidationDialogBinding bind(View view) {
        // i is set to each id before its lookup, which keeps the error message in step with the
        // failing search.
        int i = 2131362958;

        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362958);
        if (textView != null) {
            i = 2131362959;

            CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362959);
            if (ctaButton != null) {
                i = 2131362960;

                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362960);
                if (textView2 != null) {
                    // The cast of view requires the dialog layout's root to be a ConstraintLayout.
                    return new FragIncreaseMaxValidationDialogBinding((ConstraintLayout) view, textView, ctaButton, textView2);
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
