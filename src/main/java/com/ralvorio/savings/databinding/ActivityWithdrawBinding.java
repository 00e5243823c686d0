package com.ralvorio.savings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the withdraw screen layout. Every field is final and set once by the private
 * constructor, so instances come only from inflate.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
    public final CTAButton actionButton;
    public final RalvorioTextInputLayout amountInput;
    public final TextView amountText;
    public final ConstraintLayout contentLayout;
    public final TextView detailText;
    public final TextView errorText;
    public final ImageView firstIcon;
    public final Group group;
    public final LinearLayout rootView;
    public final CTAButton secondaryButton;
    public final ImageView secondIcon;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameter order must match the argument order in inflate. barrier, imageView2 and
     * toolbar are accepted but not stored, so callers cannot reach them through this class.
     */
    private ActivityWithdrawBinding(LinearLayout linearLayout, Barrier barrier, CTAButton ctaButton, Group group2, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, CTAButton ctaButton2, RalvorioTextInputLayout ralvorioTextInputLayout, TextView textView5, Toolbar toolbar) {
        this.rootView = linearLayout;
        this.actionButton = ctaButton;
        this.group = group2;
        this.firstIcon = imageView;
        this.secondIcon = imageView3;
        this.contentLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.amountText = textView3;
        this.detailText = textView4;
        this.secondaryButton = ctaButton2;
        this.amountInput = ralvorioTextInputLayout;
        this.errorText = textView5;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * itself. Every child below is required. None is optional.
     */
    public static ActivityWithdrawBinding inflate(LayoutInflater layoutInflater) {
        int i;
        View inflate = layoutInflater.inflate(2131558519, null, false);
        // i2 is set to each ID just before that ID is looked up, so when a lookup returns null the
        // chain falls through with i2 naming that view. For example, if 2131362059 resolves but
        // 2131362141 does not, i2 is 2131362141 at the throw.
        int i2 = 2131362059;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, 2131362059);
        if (barrier != null) {
            i2 = 2131362141;
            CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(inflate, 2131362141);
            if (ctaButton != null) {
                i2 = 2131362818;
                Group group2 = (Group) ViewBindings.findChildViewById(inflate, 2131362818);
                if (group2 != null) {
                    i2 = 2131362900;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362900);
                    if (imageView != null) {
                        i2 = 2131362910;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362910);
                        if (imageView2 != null) {
                            i2 = 2131362925;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362925);
                            if (imageView3 != null) {
                                i2 = 2131363083;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131363083);
                                if (constraintLayout != null) {
                                    i2 = 2131363953;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363953);
                                    if (textView != null) {
                                        i2 = 2131363978;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363978);
                                        if (textView2 != null) {
                                            i2 = 2131363982;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363982);
                                            if (textView3 != null) {
                                                i2 = 2131363983;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363983);
                                                if (textView4 != null) {
                                                    i2 = 2131363984;
                                                    CTAButton ctaButton2 = (CTAButton) ViewBindings.findChildViewById(inflate, 2131363984);
                                                    if (ctaButton2 != null) {
                                                        i2 = 2131364045;
                                                        RalvorioTextInputLayout ralvorioTextInputLayout = (RalvorioTextInputLayout) ViewBindings.findChildViewById(inflate, 2131364045);
                                                        if (ralvorioTextInputLayout != null) {
                                                            i2 = 2131364047;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131364047);
                                                            if (textView5 != null) {
                                                                i2 = 2131364107;
                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, 2131364107);
                                                                if (toolbar != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null. The root cast to LinearLayout happens
                                                                    // here, after every child has been found, so a wrong
                                                                    // root type fails with ClassCastException rather
                                                                    // than the missing-view error.
                                                                    return new ActivityWithdrawBinding((LinearLayout)inflate, barrier, ctaButton, group2, imageView, imageView2, imageView3, constraintLayout, textView, textView2, textView3, textView4, ctaButton2, ralvorioTextInputLayout, textView5, toolbar);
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
        // Only the first absent view in lookup order is reported, even if later ones are also
        // absent.
        i = i2;
        // The message carries the resource name of that ID. Reordering the lookups changes which
        // name appears when several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
