/*
 * Keeps the views of an employer confirmation screen, found by bind in an inflated root and stored
 * in public final fields, next to one static mutable double that belongs to the class rather than
 * to any binding.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

// Binding used in the direct deposit upgrade's "verify employer" screen: the user verifies the employer name.
public final class FragFormVerifyEmployerBinding implements ViewBinding {
    /**
     * Static, so all instances and all callers in the process read and change this single value;
     * it starts at 0.0 and creating a new binding does not reset it.
     */
    public static double value = 0.0;
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final RalvorioTextInputLayout employerTextLayout;
    /**
     * Found by id below the root. If the root itself had the id form_verify_employer, findViewById
     * would return the root and this field would equal rootView.
     */
    @NonNull public final ConstraintLayout formVerifyEmployer;
    @NonNull public final CTAButton nextButton;
    @NonNull public final TextView title;
    
    public FragFormVerifyEmployerBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RalvorioTextInputLayout employerTextLayout,
                                          @NonNull ConstraintLayout formVerifyEmployer,
                                          @NonNull CTAButton nextButton,
                                          @NonNull TextView title) {
        this.rootView = rootView;
        this.employerTextLayout = employerTextLayout;
        this.formVerifyEmployer = formVerifyEmployer;
        this.nextButton = nextButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  /** Looks up the views of R.layout.frag_form_verify_employer by the ids named after the constructor's parameters. */
  public static FragFormVerifyEmployerBinding bind(android.view.View view) {
    // Expects the layout's root ConstraintLayout; a view of another class makes the first cast
    // throw ClassCastException before any lookup runs.
    return new FragFormVerifyEmployerBinding((ConstraintLayout) view,
        (RalvorioTextInputLayout) view.findViewById(com.landemex.R.id.employer_text_layout),
        (ConstraintLayout) view.findViewById(com.landemex.R.id.form_verify_employer),
        (CTAButton) view.findViewById(com.landemex.R.id.next_button),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
