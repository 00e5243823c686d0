/*
 * Holds the views of a screen that offers two paycheck options, each with a title, description,
 * icon and radio button. The screen also has a radio group, a divider, a most popular label, a
 * screen title and a next button. bind resolves all thirteen ids against the inflated root and
 * passes them positionally to the constructor, and the fields stay fixed for the life of the
 * binding.
 */
package com.ralvorio.ddupgrade.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

// Binding used in the direct deposit upgrade's "select amount" screen: the user chooses between the full paycheck and a specific amount.
public final class FragFormSelectAmountBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final View divider;
    @NonNull public final TextView fullPaycheckDescription;
    @NonNull public final ImageView fullPaycheckIcon;
    /**
     * A RadioButton is made mutually exclusive with another only when both are direct children of
     * the same RadioGroup. This binding keeps the buttons and radiogroup as separate references
     * and does not link them itself.
     */
    @NonNull public final RadioButton fullPaycheckRadioButton;
    @NonNull public final TextView fullPaycheckTitle;
    @NonNull public final TextView mostPopularView;
    @NonNull public final CTAButton nextButton;
    /**
     * RadioGroup works on button ids, so a checked option can be compared with
     * fullPaycheckRadioButton.getId() or specificAmountRadioButton.getId(). For example,
     * getCheckedRadioButtonId returning -1 means no option is checked.
     */
    @NonNull public final RadioGroup radiogroup;
    @NonNull public final TextView specificAmountDescription;
    @NonNull public final ImageView specificAmountIcon;
    @NonNull public final RadioButton specificAmountRadioButton;
    @NonNull public final TextView specificAmountTitle;
    @NonNull public final TextView title;

    /**
     * Six of the thirteen view arguments are TextView, and a misplaced TextView compiles and lands
     * in the wrong field, so this order must match the lookups in bind exactly.
     */
    public FragFormSelectAmountBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull View divider,
                                        @NonNull TextView fullPaycheckDescription,
                                        @NonNull ImageView fullPaycheckIcon,
                                        @NonNull RadioButton fullPaycheckRadioButton,
                                        @NonNull TextView fullPaycheckTitle,
                                        @NonNull TextView mostPopularView,
                                        @NonNull CTAButton nextButton,
                                        @NonNull RadioGroup radiogroup,
                                        @NonNull TextView specificAmountDescription,
                                        @NonNull ImageView specificAmountIcon,
                                        @NonNull RadioButton specificAmountRadioButton,
                                        @NonNull TextView specificAmountTitle,
                                        @NonNull TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.fullPaycheckDescription = fullPaycheckDescription;
        this.fullPaycheckIcon = fullPaycheckIcon;
        this.fullPaycheckRadioButton = fullPaycheckRadioButton;
        this.fullPaycheckTitle = fullPaycheckTitle;
        this.mostPopularView = mostPopularView;
        this.nextButton = nextButton;
        this.radiogroup = radiogroup;
        this.specificAmountDescription = specificAmountDescription;
        this.specificAmountIcon = specificAmountIcon;
        this.specificAmountRadioButton = specificAmountRadioButton;
        this.specificAmountTitle = specificAmountTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  /** Looks up the views of R.layout.frag_form_select_amount by the ids named after the constructor's parameters. */
  public static FragFormSelectAmountBinding bind(android.view.View view) {
    // The root cast and each typed cast throw ClassCastException if the layout gives an id to a
    // view of another class, for example a plain View under full_paycheck_radio_button.
    return new FragFormSelectAmountBinding((ConstraintLayout) view,
        (View) view.findViewById(com.landemex.R.id.divider),
        (TextView) view.findViewById(com.landemex.R.id.full_paycheck_description),
        (ImageView) view.findViewById(com.landemex.R.id.full_paycheck_icon),
        (RadioButton) view.findViewById(com.landemex.R.id.full_paycheck_radio_button),
        (TextView) view.findViewById(com.landemex.R.id.full_paycheck_title),
        (TextView) view.findViewById(com.landemex.R.id.most_popular_view),
        (CTAButton) view.findViewById(com.landemex.R.id.next_button),
        (RadioGroup) view.findViewById(com.landemex.R.id.radiogroup),
        (TextView) view.findViewById(com.landemex.R.id.specific_amount_description),
        (ImageView) view.findViewById(com.landemex.R.id.specific_amount_icon),
        (RadioButton) view.findViewById(com.landemex.R.id.specific_amount_radio_button),
        (TextView) view.findViewById(com.landemex.R.id.specific_amount_title),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
