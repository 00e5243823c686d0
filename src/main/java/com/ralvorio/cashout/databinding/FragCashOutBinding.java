/*
 * Binds the cash-out screen layout to typed fields: a ConstraintLayout root holding guidelines,
 * dividers, text views, a tip dial and a submit button. bind resolves sixteen child views by
 * resource ID in a fixed order and jumps to an error naming the first absent ID. When all are
 * found, it casts the root and passes everything to the private constructor. The constructor
 * stores the root twice, as rootView for getRoot and as the public rootLayout, alongside the
 * public view fields.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.cashout.ui.AHVerticalTipDialView;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;
import androidx.viewbinding.ViewBindings;

public final class FragCashOutBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    /**
     * Same object as rootView, offered as a public field beside getRoot.
     */
    public final ConstraintLayout rootLayout;

    public final AlphaTouchImageView backButton;

    public final CTAButton submitButton;

    public final TextView titleText;

    public final AlphaTouchImageView infoButton;

    public final TextView amountText;

    public final TextView feeText;

    public final TextView dueText;

    /**
     * Cast from the found view during bind, so the layout must place an AHVerticalTipDialView or a
     * subclass under this ID, or binding fails with ClassCastException.
     */
    public final AHVerticalTipDialView tipDial;

    public final TextView tipAmountText;

    public final TextView totalText;

    /**
     * Parameters follow the order of the lookups in bind, with the root first. Guidelines, the
     * content layout and the divider views are passed in as well.
     */
    private FragCashOutBinding(ConstraintLayout rootLayout, Guideline topGuideline,
         AlphaTouchImageView backButton, View firstDividerView,  CTAButton submitButton,
         LinearLayout contentLayout,  TextView titleText,  AlphaTouchImageView infoButton,
         TextView amountText, Guideline bottomGuideline,  TextView feeText,  TextView dueText,
         View secondDividerView, View thirdDividerView, AHVerticalTipDialView tipDial,
         TextView tipAmountText, TextView totalText) {
        this.rootView = rootLayout;
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.infoButton = infoButton;
        this.amountText = amountText;
        this.feeText = feeText;
        this.dueText = dueText;
        this.tipDial = tipDial;
        this.tipAmountText = tipAmountText;
        this.totalText = totalText;
    }

    public static FragCashOutBinding bind( View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block, leaving id at the ID that was not
        // found. The statements after the block turn that ID into a resource name for the
        // exception.
        missingId: {
            id = 2131362183;
            // Even guideline helpers are required. A layout without this ID makes bind throw
            // before any later view is checked.
            Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (topGuideline == null) {
                break missingId;
            }

            id = 2131362186;
            AlphaTouchImageView backButton = (AlphaTouchImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = 2131362187;
            // Looked up as a plain View without a cast, so any widget type satisfies this check.
            View firstDividerView = ViewBindings.findChildViewById(rootView, id);
            if (firstDividerView == null) {
                break missingId;
            }

            id = 2131362188;
            CTAButton submitButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = 2131362189;
            // Cast to LinearLayout, so changing this container's type in the layout also requires
            // changing the cast here.
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362192;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362193;
            AlphaTouchImageView infoButton = (AlphaTouchImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }

            id = 2131362194;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = 2131362199;
            Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = 2131362200;
            TextView feeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feeText == null) {
                break missingId;
            }

            id = 2131362201;
            TextView dueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dueText == null) {
                break missingId;
            }

            id = 2131362202;
            View secondDividerView = ViewBindings.findChildViewById(rootView, id);
            if (secondDividerView == null) {
                break missingId;
            }

            id = 2131362203;
            View thirdDividerView = ViewBindings.findChildViewById(rootView, id);
            if (thirdDividerView == null) {
                break missingId;
            }

            id = 2131362204;
            AHVerticalTipDialView tipDial = (AHVerticalTipDialView) ViewBindings.findChildViewById(rootView, id);
            if (tipDial == null) {
                break missingId;
            }

            id = 2131362863;
            TextView tipAmountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipAmountText == null) {
                break missingId;
            }

            id = 2131363569;
            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            // The root cast happens only after all sixteen lookups pass. A root of the wrong type
            // surfaces as ClassCastException here, not as the missing-view error.
            return new FragCashOutBinding((ConstraintLayout) rootView, topGuideline, backButton,
                    firstDividerView, submitButton, contentLayout, titleText, infoButton, amountText,
                    bottomGuideline, feeText, dueText, secondDividerView, thirdDividerView, tipDial,
                    tipAmountText, totalText);
        }
        // Reached only through a break. If, say, the back button and first divider are found but
        // the submit button is not, id still holds the submit button's ID and the message carries
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
