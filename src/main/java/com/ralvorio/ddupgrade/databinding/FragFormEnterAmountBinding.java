/*
 * Keeps the root and four views of an amount entry screen, filled once by bind from an inflated
 * ConstraintLayout and read afterwards through public final fields.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

// Binding used in the direct deposit upgrade's "enter amount" screen.
public final class FragFormEnterAmountBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final RalvorioTextInputLayout amountTextLayout;
    @NonNull public final TextView description;
    @NonNull public final CTAButton mainButton;
    @NonNull public final TextView title;

    /**
     * Arguments are taken by position; description and title are both TextView, so exchanging them
     * compiles but swaps which view each field names.
     */
    public FragFormEnterAmountBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull RalvorioTextInputLayout amountTextLayout,
                                       @NonNull TextView description,
                                       @NonNull CTAButton mainButton,
                                       @NonNull TextView title) {
        this.rootView = rootView;
        this.amountTextLayout = amountTextLayout;
        this.description = description;
        this.mainButton = mainButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  /** Looks up the views of R.layout.frag_form_enter_amount by the ids named after the constructor's parameters. */
  public static FragFormEnterAmountBinding bind(android.view.View view) {
    // The view passed in must be the layout's root ConstraintLayout, and each id is resolved only
    // within its subtree. The cast for amount_text_layout throws ClassCastException if that id
    // names a view of another type.
    return new FragFormEnterAmountBinding((ConstraintLayout) view,
        (RalvorioTextInputLayout) view.findViewById(com.landemex.R.id.amount_text_layout),
        (TextView) view.findViewById(com.landemex.R.id.description),
        (CTAButton) view.findViewById(com.landemex.R.id.main_button),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
