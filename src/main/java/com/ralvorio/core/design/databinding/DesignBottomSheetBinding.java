/*
 * Inflates the design bottom sheet layout and exposes its texts, images, content and footer groups
 * and four call-to-action buttons as public fields. inflate looks up fifteen child ids in a fixed
 * order and returns a binding only if every one is found; otherwise it throws, naming the first
 * missing id. Layout helpers such as the barrier, guideline, space and divider are required by
 * that check but are not kept in fields.
 */
package com.ralvorio.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.R;
import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class DesignBottomSheetBinding implements ViewBinding {
    public final CTAButton actionButtonFour;
    public final CTAButton actionButtonOne;
    public final CTAButton actionButtonThree;
    public final CTAButton actionButtonTwo;
    public final TextView bodyText;
    public final ImageView closeButton;
    /**
     * ConstraintLayout Group; changing a group's visibility changes the visibility of every view
     * it references in the layout, which is how the content and footer areas can be shown or
     * hidden as a unit.
     */
    public final Group contentGroup;
    public final Group footerGroup;
    public final ImageView headerImage;
    public final LinearLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameters follow the lookup order in inflate rather than the field order; the barrier,
     * guideline, space and divider arguments take part only in the presence check and are not
     * assigned.
     */
    private DesignBottomSheetBinding(LinearLayout linearLayout, TextView textView, Group group, ImageView imageView, Barrier barrier, Guideline guideline, Space space, ImageView imageView2, Group group2, View view, CTAButton ctaButton, CTAButton ctaButton2, CTAButton ctaButton3, CTAButton ctaButton4, TextView textView2, TextView textView3) {
        this.root = linearLayout;
        this.titleText = textView;
        this.contentGroup = group;
        this.closeButton = imageView;
        this.headerImage = imageView2;
        this.footerGroup = group2;
        this.actionButtonOne = ctaButton;
        this.actionButtonTwo = ctaButton2;
        this.actionButtonThree = ctaButton3;
        this.actionButtonFour = ctaButton4;
        this.subtitleText = textView2;
        this.bodyText = textView3;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DesignBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent is passed so the root can take layout params from it, while false leaves
        // attaching the inflated view to the caller.
        View inflate = layoutInflater.inflate(R.layout.design_bottom_sheet, viewGroup, false);
        // i is updated before every lookup so the exception at the end names the id that was not
        // found.
        int i = R.id.titleText;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleText);
        if (textView != null) {
            i = R.id.contentGroup;
            Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.contentGroup);
            if (group != null) {
                // This id comes from the com.plaid.link.R class rather than this module's R, so
                // the layout's close button must be declared with that id for the lookup to
                // succeed.
                i = com.plaid.link.R.id.close_button;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.plaid.link.R.id.close_button);
                if (imageView != null) {
                    i = R.id.headerBarrier;
                    Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, R.id.headerBarrier);
                    if (barrier != null) {
                        i = R.id.headerGuideline;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.headerGuideline);
                        if (guideline != null) {
                            i = R.id.headerSpace;
                            Space space = (Space) ViewBindings.findChildViewById(inflate, R.id.headerSpace);
                            if (space != null) {
                                // Like the close button, the header image is looked up by an id
                                // from another library's R class, io.smooch.ui.R.
                                i = io.smooch.ui.R.id.image;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, io.smooch.ui.R.id.image);
                                if (imageView2 != null) {
                                    i = R.id.footerGroup;
                                    Group group2 = (Group) ViewBindings.findChildViewById(inflate, R.id.footerGroup);
                                    if (group2 != null) {
                                        i = R.id.divider;
                                        // Found as a plain View with no cast, so any view type
                                        // carrying the divider id passes the check.
                                        View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
                                        if (divider != null) {
                                            i = R.id.actionButtonOne;
                                            CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(inflate, R.id.actionButtonOne);
                                            if (ctaButton != null) {
                                                i = R.id.actionButtonTwo;
                                                CTAButton ctaButton2 = (CTAButton) ViewBindings.findChildViewById(inflate, R.id.actionButtonTwo);
                                                if (ctaButton2 != null) {
                                                    i = R.id.actionButtonThree;
                                                    CTAButton ctaButton3 = (CTAButton) ViewBindings.findChildViewById(inflate, R.id.actionButtonThree);
                                                    if (ctaButton3 != null) {
                                                        i = R.id.actionButtonFour;
                                                        CTAButton ctaButton4 = (CTAButton) ViewBindings.findChildViewById(inflate, R.id.actionButtonFour);
                                                        if (ctaButton4 != null) {
                                                            i = R.id.subtitleText;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitleText);
                                                            if (textView2 != null) {
                                                                i = R.id.bodyText;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.bodyText);
                                                                if (textView3 != null) {
                                                                    // The inflated root is cast to LinearLayout, so the
                                                                    // layout's top element must be a LinearLayout or
                                                                    // this line throws ClassCastException.
                                                                    return new DesignBottomSheetBinding((LinearLayout) inflate, textView, group, imageView, barrier, guideline, space, imageView2, group2, divider, ctaButton, ctaButton2, ctaButton3, ctaButton4, textView2, textView3);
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
        // Any null lookup ends here; for example a layout missing actionButtonThree leaves i at
        // R.id.actionButtonThree, actionButtonFour and the texts after it are never checked, and
        // the message appends that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
