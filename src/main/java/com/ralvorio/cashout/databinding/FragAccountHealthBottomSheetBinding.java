/*
 * Turns an inflated bottom-sheet view tree, rooted at a ConstraintLayout, into typed references.
 * The static bind method looks up six child views by resource ID in a fixed order and throws at
 * the first one it cannot find. When every lookup succeeds, it hands the views to the private
 * constructor, which stores the public fields and the root that getRoot returns.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class FragAccountHealthBottomSheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView titleText;

    public final CTAButton ctaButton;

    public final ImageView iconImage;

    public final TextView descriptionText;

    public final Button dismissButton;

    private FragAccountHealthBottomSheetBinding(ConstraintLayout rootLayout, TextView titleText,
         CTAButton ctaButton, ImageView iconImage, View spacerView,  TextView descriptionText, Button dismissButton) {
        this.rootView = rootLayout;
        this.titleText = titleText;
        this.ctaButton = ctaButton;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.dismissButton = dismissButton;
    }

    public static FragAccountHealthBottomSheetBinding bind( View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the ID just
        // tried, so the throw below reports the first missing view. For example, if the title and
        // CTA button are found but the icon is not, the message names the icon's resource.
        missingId: {
            id = 2131362079;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362459;
            CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = 2131362525;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131362526;
            // Taken as a plain View with no cast, so any widget type under this ID passes. It must
            // still exist, or bind throws.
            View spacerView = ViewBindings.findChildViewById(rootView, id);
            if (spacerView == null) {
                break missingId;
            }

            id = 2131362841;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = com.ralvorio.cashout.R.id.dismiss_button;
            Button dismissButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed. A root that is not a
            // ConstraintLayout therefore fails here with ClassCastException rather than with the
            // missing-view message.
            return new FragAccountHealthBottomSheetBinding((ConstraintLayout) rootView, titleText,
                    ctaButton, iconImage, spacerView, descriptionText, dismissButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
