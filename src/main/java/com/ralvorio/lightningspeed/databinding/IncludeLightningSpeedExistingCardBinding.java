/*
 * Wraps an inflated existing-card layout. bind looks up fifteen child views by ID, one after
 * another, and stops at the first one that is missing. It keeps seven references in public final
 * fields: the root, the amount, description, subtitle and title texts, the icon and the CTA
 * button. The dividers and labels must exist but are not stored. If any lookup fails, bind throws
 * with the resource name of the missing ID. getRoot hands back the ConstraintLayout that was
 * passed to bind.
 */
package com.ralvorio.lightningspeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class IncludeLightningSpeedExistingCardBinding implements ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout, so the layout's root must be that type.
     */
    public final ConstraintLayout rootView;

    public final TextView amountText;

    public final CTAButton ctaButton;

    public final TextView descriptionText;

    public final ImageView icon;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Only bind can call this private constructor. The divider and label arguments are not stored,
     * so those views can't be reached through the binding once it is built.
     */
    private IncludeLightningSpeedExistingCardBinding(ConstraintLayout rootView, TextView amountText, View firstDivider,
            TextView firstLabel, ImageView icon, TextView descriptionText, View secondDivider, TextView secondLabel,
            TextView subtitleText, View thirdDivider, TextView thirdLabel, View fourthDivider, TextView fourthLabel,
            TextView fifthLabel, TextView titleText, CTAButton ctaButton) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.ctaButton = ctaButton;
        this.descriptionText = descriptionText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    // Every child view is required, including those the binding does not keep.
    public static IncludeLightningSpeedExistingCardBinding bind(View view) {
        // i always holds the ID being looked up right now. When a lookup returns null, control
        // falls out of the nested ifs with i still set to that ID, and the error below names it.
        // Example: if amountText is found but the next lookup returns null, i holds the second ID
        // when the exception is built.
        int i = 2131362154;
        // findChildViewById searches only below view. A view that is found but has the wrong type
        // fails the cast with ClassCastException rather than being reported as missing.
        TextView amountText = (TextView) ViewBindings.findChildViewById(view, 2131362154);
        if (amountText != null) {
            i = 2131362155;
            // Divider lookups are not cast, so any View type passes.
            View firstDivider = ViewBindings.findChildViewById(view, 2131362155);
            if (firstDivider != null) {
                i = 2131362156;
                TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, 2131362156);
                if (firstLabel != null) {
                    i = 2131362157;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362157);
                    if (icon != null) {
                        i = 2131362159;
                        TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131362159);
                        if (descriptionText != null) {
                            i = 2131362160;
                            View secondDivider = ViewBindings.findChildViewById(view, 2131362160);
                            if (secondDivider != null) {
                                i = 2131362161;
                                TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, 2131362161);
                                if (secondLabel != null) {
                                    i = 2131362162;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131362162);
                                    if (subtitleText != null) {
                                        i = 2131362163;
                                        View thirdDivider = ViewBindings.findChildViewById(view, 2131362163);
                                        if (thirdDivider != null) {
                                            i = 2131362164;
                                            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, 2131362164);
                                            if (thirdLabel != null) {
                                                i = 2131362165;
                                                View fourthDivider = ViewBindings.findChildViewById(view, 2131362165);
                                                if (fourthDivider != null) {
                                                    i = 2131362166;
                                                    TextView fourthLabel = (TextView) ViewBindings.findChildViewById(view, 2131362166);
                                                    if (fourthLabel != null) {
                                                        i = 2131363105;
                                                        TextView fifthLabel = (TextView) ViewBindings.findChildViewById(view, 2131363105);
                                                        if (fifthLabel != null) {
                                                            i = 2131363106;
                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363106);
                                                            if (titleText != null) {
                                                                i = 2131363570;
                                                                // This is the last lookup, so reaching the return
                                                                // below means every one of the fifteen children was
                                                                // non-null.
                                                                CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, 2131363570);
                                                                if (ctaButton != null) {
                                                                    // Casting view to ConstraintLayout here throws
                                                                    // ClassCastException if the bound layout has a
                                                                    // different root type.
                                                                    return new IncludeLightningSpeedExistingCardBinding((ConstraintLayout) view,
                                                                            amountText, firstDivider, firstLabel, icon,
                                                                            descriptionText, secondDivider, secondLabel,
                                                                            subtitleText, thirdDivider, thirdLabel,
                                                                            fourthDivider, fourthLabel, fifthLabel,
                                                                            titleText, ctaButton);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. getResourceName turns the numeric ID into
        // its package:type/entry name, which makes the message readable, and it throws
        // Resources.NotFoundException if the ID is unknown.
        String resourceName = view.getResources().getResourceName(i);
        // An unchecked exception, so a layout that lacks one of these children fails at bind time,
        // not later on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root object on every call.
        return this.rootView;
    }
}
