/*
 * Binds an already inflated dialog tree to typed fields. bind checks fourteen children below the
 * given view in a fixed order, and the first one that is missing decides which ID the
 * NullPointerException reports. When all fourteen are found, the private constructor keeps the
 * root plus seven children in public fields: two CTAButtons, two ConstraintLayouts, one ImageView
 * and two NumberPickers. The other located views are released after construction.
 */
package com.ralvorio.savings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class DialogAutomaticScheduleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CTAButton cancelButton;
    public final CTAButton confirmButton;
    public final ImageView closeIcon;
    public final NumberPicker endPicker;
    public final ConstraintLayout scheduleLayout;
    public final ConstraintLayout pickerLayout;
    public final NumberPicker startPicker;

    /**
     * Names shift by one between bind and this constructor. The constructor's constraintLayout2 is
     * bind's constraintLayout (ID 2131362781), which becomes pickerLayout. Its constraintLayout3
     * is bind's constraintLayout2 (ID 2131362783), which becomes scheduleLayout.
     */
    private DialogAutomaticScheduleBinding(ConstraintLayout constraintLayout, Barrier barrier, CTAButton ctaButton, ConstraintLayout constraintLayout2, TextView textView, ConstraintLayout constraintLayout3, TextView textView2, Guideline guideline, ImageView imageView, ImageView imageView2, ImageView imageView3, NumberPicker numberPicker, NumberPicker numberPicker2, CTAButton ctaButton2, TextView textView3) {
        this.rootView = constraintLayout;
        this.confirmButton = ctaButton;
        this.pickerLayout = constraintLayout2;
        this.scheduleLayout = constraintLayout3;
        // closeIcon is the third ImageView, ID 2131362906. startPicker and endPicker come from
        // 2131363412 and 2131363414, and confirmButton and cancelButton come from 2131362129 and
        // 2131363972.
        this.closeIcon = imageView3;
        this.startPicker = numberPicker;
        this.endPicker = numberPicker2;
        this.cancelButton = ctaButton2;
    }

    /**
     * Reads children of a view that is already inflated; it neither inflates nor attaches
     * anything. Calling it twice on the same view finds the same children again.
     */
    public static DialogAutomaticScheduleBinding bind(View view) {
        // Each else branch assigns exactly the ID that its own lookup used, so i always names the
        // first view that failed. For example, if the lookups succeed up to the guideline and
        // 2131362872 returns null, i becomes 2131362872 and the six later lookups never run.
        int i;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, 2131362059);
        if (barrier != null) {
            CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362129);
            if (ctaButton != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362781);
                if (constraintLayout != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362782);
                    if (textView != null) {
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362783);
                        if (constraintLayout2 != null) {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362784);
                            if (textView2 != null) {
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362824);
                                if (guideline != null) {
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362872);
                                    if (imageView != null) {
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362874);
                                        if (imageView2 != null) {
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362906);
                                            if (imageView3 != null) {
                                                NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(view, 2131363412);
                                                if (numberPicker != null) {
                                                    NumberPicker numberPicker2 = (NumberPicker) ViewBindings.findChildViewById(view, 2131363414);
                                                    if (numberPicker2 != null) {
                                                        CTAButton ctaButton2 = (CTAButton) ViewBindings.findChildViewById(view, 2131363972);
                                                        if (ctaButton2 != null) {
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364029);
                                                            if (textView3 != null) {
                                                                // The given view itself becomes rootView through a
                                                                // cast, so it must be a ConstraintLayout. A root of
                                                                // another type throws ClassCastException only after
                                                                // all fourteen lookups have passed.
                                                                return new DialogAutomaticScheduleBinding((ConstraintLayout)view, barrier, ctaButton, constraintLayout, textView, constraintLayout2, textView2, guideline, imageView, imageView2, imageView3, numberPicker, numberPicker2, ctaButton2, textView3);
                                                            }
                                                            // Reached only when the first thirteen views were
                                                            // found and the last lookup returned null, because a
                                                            // successful last lookup returns above.
                                                            i = 2131364029;
                                                        } else {
                                                            i = 2131363972;
                                                        }
                                                    } else {
                                                        i = 2131363414;
                                                    }
                                                } else {
                                                    i = 2131363412;
                                                }
                                            } else {
                                                i = 2131362906;
                                            }
                                        } else {
                                            i = 2131362874;
                                        }
                                    } else {
                                        i = 2131362872;
                                    }
                                } else {
                                    i = 2131362824;
                                }
                            } else {
                                i = 2131362784;
                            }
                        } else {
                            i = 2131362783;
                        }
                    } else {
                        i = 2131362782;
                    }
                } else {
                    i = 2131362781;
                }
            } else {
                i = 2131362129;
            }
        } else {
            // The barrier is checked first, so if it is missing, no other child is searched and
            // the message names 2131362059.
            i = 2131362059;
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message.
        // An ID these resources do not know would throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the view that was passed to bind, typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
