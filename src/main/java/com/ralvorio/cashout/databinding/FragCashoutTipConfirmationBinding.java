/*
 * Binds a tip confirmation layout, with a close button, confirm button, included banner and
 * several texts, to typed fields on a ConstraintLayout root. bind checks nine child IDs in
 * ascending order and converts the banner view into a nested FirstCashoutBannerBinding as soon as
 * it is found. It throws naming the first ID it cannot find. With all present, the private
 * constructor stores each view in its public field and the root for getRoot.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class FragCashoutTipConfirmationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageButton closeButton;

    public final TextView titleText;

    public final CTAButton confirmButton;

    /**
     * Nested binding built from the included banner view; the banner's children are reached
     * through this object rather than through direct fields.
     */
    public final FirstCashoutBannerBinding bannerBinding;

    public final TextView amountText;

    public final TextView tipText;

    public final TextView totalText;

    public final TextView noteText;

    public final TextView footerText;

    private FragCashoutTipConfirmationBinding(ConstraintLayout rootLayout,  ImageButton closeButton,
     TextView titleText,  CTAButton confirmButton, FirstCashoutBannerBinding bannerBinding,
     TextView amountText,  TextView tipText,  TextView totalText, TextView noteText,
     TextView footerText) {
        this.rootView = rootLayout;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.bannerBinding = bannerBinding;
        this.amountText = amountText;
        this.tipText = tipText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    public static FragCashoutTipConfirmationBinding bind( View rootView) {
        int id;
        // Each null lookup breaks out of this labeled block with id still naming the failed ID.
        // Only a complete set reaches the return at the end of the block.
        missingId: {
            id = 2131362152;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = 2131362184;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362405;
            CTAButton confirmButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = 2131362740;
            View bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }
            // The banner is bound right after it is found, so this nested bind runs even when a
            // later lookup fails.
            FirstCashoutBannerBinding bannerBinding = FirstCashoutBannerBinding.bind(bannerView);

            id = 2131362846;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = 2131363252;
            TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = 2131363879;
            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = 2131364061;
            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = 2131364091;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all nine lookups succeed.
            return new FragCashoutTipConfirmationBinding((ConstraintLayout) rootView, closeButton,
                    titleText, confirmButton, bannerBinding, amountText, tipText, totalText, noteText,
                    footerText);
        }
        // For instance, if the close button, title and confirm button are found but the banner
        // view is not, id still holds the banner's ID and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
