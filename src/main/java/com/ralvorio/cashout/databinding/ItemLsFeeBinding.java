/*
 * Binds the views of a list item laid out under a ConstraintLayout. The static bind method looks
 * up thirteen child views by resource ID in a fixed order and passes them to the private
 * constructor. The constructor stores them in public final fields next to the root. If any lookup
 * returns null, bind throws a NullPointerException naming the first missing ID, so a returned
 * binding has every field set. getRoot returns the same ConstraintLayout that was passed to bind.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import io.smooch.ui.R;

public final class ItemLsFeeBinding implements ViewBinding {
    /**
     * The view passed to bind, after a ConstraintLayout cast, so a root of any other class fails
     * in bind with ClassCastException before a binding exists.
     */
    private final ConstraintLayout rootView;


    @NonNull
    public final View clickableArea;

    @NonNull
    public final TextView debitCardStatusText;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final Group debitCardStatusGroup;

    @NonNull
    public final ImageView info;

    @NonNull
    public final TextView extras;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView feeLabel;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView feeSubtitle;

    @NonNull
    public final ImageView warningIcon;

    @NonNull
    public final TextView firstActivationBanner;

    @NonNull
    public final TextView freeLabel;

    /**
     * Arguments are stored by position, not by parameter name: the third goes to
     * debitCardStatusText, the fifth to extras, the sixth to feeLabel, the eighth to
     * firstActivationBanner, the ninth to freeLabel, the tenth to animationView and the last to
     * warningIcon. Keep the argument order in bind and this assignment list in step.
     */
    private ItemLsFeeBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull View view,
            @NonNull TextView feeAmount,
            @NonNull Group detailsGroup,
            @NonNull TextView feeLabel,
            @NonNull TextView feeValue,
            @NonNull TextView feeSubtitle,
            @NonNull TextView feeDate,
            @NonNull TextView feeNote,
            @NonNull LottieAnimationView feeIconView,
            @NonNull ImageView infoIcon, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView trailingIcon) {
        this.rootView = constraintLayout;
        this.clickableArea = view;
        this.debitCardStatusText = feeAmount;
        this.debitCardStatusGroup = detailsGroup;
        this.extras = feeLabel;
        this.feeLabel = feeValue;
        this.feeSubtitle = feeSubtitle;
        this.firstActivationBanner = feeDate;
        this.freeLabel = feeNote;
        this.animationView = feeIconView;
        this.info = infoIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.warningIcon = trailingIcon;
    }

    @NonNull
    public static ItemLsFeeBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; when a lookup fails, the break leaves it set to
        // that ID so the code after the block can name it.
        int id;
        // Each break out of this labeled block skips the remaining lookups and the return, so only
        // the first missing view is reported.
        missingId: {
            id = 2131362263;
            // The view found here becomes clickableArea; no cast is applied, so a view of any
            // class under this ID satisfies the check.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131362488;
            // The cast happens before the null check, so a view of the wrong class under this ID
            // throws ClassCastException rather than the missing-view error.
            TextView feeAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feeAmount == null) {
                break missingId;
            }

            id = 2131362489;
            Group detailsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (detailsGroup == null) {
                break missingId;
            }

            id = 2131362522;
            TextView feeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feeLabel == null) {
                break missingId;
            }

            id = 2131362706;
            TextView feeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feeValue == null) {
                break missingId;
            }

            id = 2131362712;
            TextView feeSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feeSubtitle == null) {
                break missingId;
            }

            id = 2131362739;
            TextView feeDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feeDate == null) {
                break missingId;
            }

            id = 2131362776;
            TextView feeNote = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feeNote == null) {
                break missingId;
            }

            // This ID and the later info and title IDs come from library R classes instead of
            // numeric literals; the lookup and null check work the same way.
            id = R.id.image;
            LottieAnimationView feeIconView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (feeIconView == null) {
                break missingId;
            }

            id = com.appboy.R.id.info;
            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = 2131363889;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.appboy.R.id.title;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131364273;
            ImageView trailingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }

            // The local variable names here do not match the field names; the constructor decides
            // which field each argument ends up in.
            return new ItemLsFeeBinding((ConstraintLayout) rootView, divider, feeAmount, detailsGroup,
                    feeLabel, feeValue, feeSubtitle, feeDate, feeNote,
                    feeIconView, infoIcon, titleText, subtitleText, trailingIcon);
        }
        // getResourceName turns the failed ID into its package:type/entry form, and the exception
        // message is the fixed prefix followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
