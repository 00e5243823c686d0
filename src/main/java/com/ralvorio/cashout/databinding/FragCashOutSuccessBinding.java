/*
 * Binds the cash-out success layout, rooted at a ConstraintLayout, to typed fields. These cover a
 * LottieAnimationView, a ScrollView, ImageViews, text views, nested ConstraintLayouts and a
 * CTAButton. bind resolves twenty-two child IDs in a fixed order, casting each to its widget type,
 * and throws naming the first ID it cannot find. The private constructor then assigns the views to
 * public fields, often under names that differ from the local names in bind, so the assignments
 * there decide which field holds which view.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class FragCashOutSuccessBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    /**
     * Same object as rootView, and the same object bind also passes as contentLayout.
     */
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subheaderTextView;

    public final ImageView expandImageView;

    /**
     * Holds the ScrollView that bind found as contentScroll.
     */
    public final ScrollView expandedDetailView;

    public final LottieAnimationView successAnimation;

    public final TextView amountText;

    public final TextView lsFeeAmountTextView;

    public final ImageView shareIcon;

    public final TextView lsFeeFreeLabelTextView;

    public final TextView lsFeeDescriptionTextView;

    public final CTAButton doneButton;

    public final TextView referenceText;

    public final ConstraintLayout detailsLayout;

    public final TextView repaymentDateTitleText;

    public final ConstraintLayout rootRepaymentLayout;

    public final TextView cashOutLabelText;

    public final TextView tipAmountTextView;

    public final TextView tipDescriptionTextView;

    public final TextView tipGratitudeTextView;

    public final TextView summaryTimeText;

    private FragCashOutSuccessBinding(ConstraintLayout rootLayout, TextView titleText,
        TextView subtitleText, ConstraintLayout contentLayout, View dividerView, TextView extraText,
        ImageView successIcon, ScrollView contentScroll, LottieAnimationView successAnimation,
        TextView amountText, TextView feeText, ImageView shareIcon, TextView dateText,
        TextView timeText, CTAButton doneButton, TextView referenceText,
        ConstraintLayout detailsLayout, TextView detailsTitleText, ConstraintLayout summaryLayout,
        TextView summaryText, TextView summaryAmountText, TextView summaryFeeText,
        TextView summaryDateText, TextView summaryTimeText) {
        this.rootView = rootLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        // Fields take the parameter assigned here, not the one with a matching name.
        // subheaderTextView gets subtitleText, while expandImageView and expandedDetailView get
        // successIcon and contentScroll.
        this.subheaderTextView = subtitleText;
        this.expandImageView = successIcon;
        this.expandedDetailView = contentScroll;
        this.successAnimation = successAnimation;
        this.amountText = amountText;
        // lsFeeAmountTextView holds the view bind found as feeText.
        this.lsFeeAmountTextView = feeText;
        this.shareIcon = shareIcon;
        // The next two assignments cross over: lsFeeFreeLabelTextView takes timeText and
        // lsFeeDescriptionTextView takes dateText, though bind found dateText first.
        this.lsFeeFreeLabelTextView = timeText;
        this.lsFeeDescriptionTextView = dateText;
        this.doneButton = doneButton;
        this.referenceText = referenceText;
        this.detailsLayout = detailsLayout;
        // From here, fields take the later lookups in order. detailsTitleText, summaryLayout,
        // summaryText, summaryAmountText, summaryFeeText and summaryDateText become the repayment
        // title, repayment layout, label and three tip fields.
        this.repaymentDateTitleText = detailsTitleText;
        this.rootRepaymentLayout = summaryLayout;
        this.cashOutLabelText = summaryText;
        this.tipAmountTextView = summaryAmountText;
        this.tipDescriptionTextView = summaryFeeText;
        this.tipGratitudeTextView = summaryDateText;
        this.summaryTimeText = summaryTimeText;
    }

    public static FragCashOutSuccessBinding bind( View rootView) {
        int id;
        // Each null lookup breaks out of this labeled block with id still holding the failed ID.
        // Only a complete set of views reaches the return at the end of the block.
        missingId: {
            id = 2131362171;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362172;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root itself serves as contentLayout and is cast here, before the remaining
            // lookups. A root of another type therefore throws ClassCastException at this point
            // even when later views are absent.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = 2131362526;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = 2131362552;
            TextView extraText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            id = 2131362696;
            ImageView successIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (successIcon == null) {
                break missingId;
            }

            id = 2131362699;
            ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = 2131362838;
            // Cast to Lottie's LottieAnimationView, so the layout must use that view or a subclass
            // under this ID.
            LottieAnimationView successAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (successAnimation == null) {
                break missingId;
            }

            id = 2131362842;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = 2131363161;
            TextView feeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feeText == null) {
                break missingId;
            }

            id = 2131363162;
            ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = 2131363163;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = 2131363164;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = 2131363527;
            CTAButton doneButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            // Unlike the surrounding lookups, this ID is checked before the smaller one that
            // follows. If both the reference text and the details layout are missing, the error
            // names the reference text's ID.
            id = 2131363576;
            TextView referenceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (referenceText == null) {
                break missingId;
            }

            id = 2131363574;
            ConstraintLayout detailsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = 2131363577;
            TextView detailsTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailsTitleText == null) {
                break missingId;
            }

            id = 2131363682;
            ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (summaryLayout == null) {
                break missingId;
            }

            id = 2131363885;
            TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = 2131364061;
            TextView summaryAmountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryAmountText == null) {
                break missingId;
            }

            id = 2131364067;
            TextView summaryFeeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryFeeText == null) {
                break missingId;
            }

            id = 2131364069;
            TextView summaryDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryDateText == null) {
                break missingId;
            }

            id = 2131364132;
            TextView summaryTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryTimeText == null) {
                break missingId;
            }

            // Passing contentLayout and the root separately hands the constructor the same object
            // twice.
            return new FragCashOutSuccessBinding((ConstraintLayout) rootView, titleText, subtitleText,
                    contentLayout, dividerView, extraText, successIcon, contentScroll, successAnimation,
                    amountText, feeText, shareIcon, dateText, timeText, doneButton, referenceText,
                    detailsLayout, detailsTitleText, summaryLayout, summaryText, summaryAmountText,
                    summaryFeeText, summaryDateText, summaryTimeText);
        }
        // Example: if the title and subtitle are found but the divider view is not, id still holds
        // the divider's ID, and getResourceName turns it into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
