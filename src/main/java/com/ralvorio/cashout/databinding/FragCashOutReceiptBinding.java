/*
 * Binds the cash-out receipt layout, rooted at a ConstraintLayout, to typed fields for its texts,
 * buttons, icon and an included banner. bind walks twenty child IDs in a fixed ascending order and
 * turns the banner view into a nested FirstCashoutBannerBinding as soon as it is found. The first
 * missing ID ends the walk with a NullPointerException naming that resource. A full set goes to
 * the private constructor, which stores the root for getRoot and the public fields.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.cashout.lsfee.BadgedButtonView;
import androidx.viewbinding.ViewBindings;

public final class FragCashOutReceiptBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView feeText;

    /**
     * Declared as ImageButton, so bind casts the view found under this ID to that type. It throws
     * ClassCastException if the layout uses another widget there.
     */
    public final ImageButton closeButton;

    public final TextView totalText;

    public final TextView balanceText;

    public final TextView dueDateText;

    /**
     * Nested binding for the included banner, built in bind from the view under the banner ID. The
     * banner's children are reached through it rather than through fields of this class.
     */
    public final FirstCashoutBannerBinding bannerBinding;

    public final TextView footer;

    public final TextView lsFeeAmountTextView;

    public final ImageView receiptIcon;

    public final TextView lsFeeDescriptionTextView;

    public final TextView lsFeeFreeLabelTextView;

    /**
     * Typed as the module's BadgedButtonView; the cast in bind ties the layout to that class or a
     * subclass.
     */
    public final BadgedButtonView badgedButton;

    public final TextView tipAmountTextView;

    public final TextView tipDescriptionTextView;

    public final TextView helpText;

    public final TextView linkText;

    /**
     * Parameters mirror the lookup order in bind, with the root first and the banner passed as its
     * nested binding rather than as a raw view. The divider is taken as a plain View.
     */
    private FragCashOutReceiptBinding(ConstraintLayout rootLayout, TextView titleText,
         TextView subtitleText, TextView amountText,  TextView feeText, ImageButton closeButton,
         TextView totalText,  TextView balanceText,  TextView dueDateText,
         FirstCashoutBannerBinding bannerBinding,  TextView footer,  TextView lsFeeAmountTextView,
         ImageView receiptIcon, TextView lsFeeDescriptionTextView, TextView lsFeeFreeLabelTextView,
         BadgedButtonView badgedButton, View dividerView, TextView tipAmountTextView,
         TextView tipDescriptionTextView, TextView helpText, TextView linkText) {
        this.rootView = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.closeButton = closeButton;
        this.totalText = totalText;
        this.balanceText = balanceText;
        this.dueDateText = dueDateText;
        this.bannerBinding = bannerBinding;
        this.footer = footer;
        this.lsFeeAmountTextView = lsFeeAmountTextView;
        this.receiptIcon = receiptIcon;
        this.lsFeeDescriptionTextView = lsFeeDescriptionTextView;
        this.lsFeeFreeLabelTextView = lsFeeFreeLabelTextView;
        this.badgedButton = badgedButton;
        this.tipAmountTextView = tipAmountTextView;
        this.tipDescriptionTextView = tipDescriptionTextView;
        this.helpText = helpText;
        this.linkText = linkText;
    }

    public static FragCashOutReceiptBinding bind( View rootView) {
        int id;
        // Any lookup that returns null breaks out of this labeled block with id still set to that
        // ID. The code after the block therefore reports exactly the first missing view in lookup
        // order.
        missingId: {
            id = 2131361995;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131361996;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131362171;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = 2131362172;
            TextView feeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feeText == null) {
                break missingId;
            }

            id = 2131362525;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = 2131362552;
            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = 2131362628;
            TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = 2131362629;
            TextView dueDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dueDateText == null) {
                break missingId;
            }

            id = 2131362740;
            View bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }
            // The banner is bound right after its view is found, before the remaining lookups.
            // This nested bind therefore runs even if a later required view turns out to be
            // missing.
            FirstCashoutBannerBinding bannerBinding = FirstCashoutBannerBinding.bind(bannerView);

            id = 2131362761;
            TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = 2131363161;
            TextView lsFeeAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lsFeeAmountTextView == null) {
                break missingId;
            }

            id = 2131363162;
            ImageView receiptIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (receiptIcon == null) {
                break missingId;
            }

            id = 2131363163;
            TextView lsFeeDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lsFeeDescriptionTextView == null) {
                break missingId;
            }

            id = 2131363164;
            TextView lsFeeFreeLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lsFeeFreeLabelTextView == null) {
                break missingId;
            }

            id = 2131363527;
            BadgedButtonView badgedButton = (BadgedButtonView) ViewBindings.findChildViewById(rootView, id);
            if (badgedButton == null) {
                break missingId;
            }

            id = 2131363765;
            // Looked up as a plain View, so only its presence is checked, not its widget type.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = 2131364061;
            TextView tipAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipAmountTextView == null) {
                break missingId;
            }

            id = 2131364067;
            TextView tipDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipDescriptionTextView == null) {
                break missingId;
            }

            id = 2131364091;
            TextView helpText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (helpText == null) {
                break missingId;
            }

            id = 2131364132;
            TextView linkText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all twenty lookups succeed.
            return new FragCashOutReceiptBinding((ConstraintLayout) rootView, titleText,
                    subtitleText, amountText, feeText, closeButton, totalText, balanceText,
                    dueDateText, bannerBinding, footer, lsFeeAmountTextView, receiptIcon, lsFeeDescriptionTextView,
                    lsFeeFreeLabelTextView, badgedButton, dividerView, tipAmountTextView, tipDescriptionTextView, helpText,
                    linkText);
        }
        // For example, if every view before the banner is found but the banner view is not, id
        // still holds the banner ID and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
