package com.ralvorio.savings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for an already inflated confirm screen. Twenty children are required, but only seven are
 * exposed as fields. The root is not stored.
 */
public final class FragmentAddTipConfirmBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView amountText;
    public final CTAButton confirmButton;
    public final TextView detailText;
    public final TextView feeText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView totalText;

    /**
     * Fields follow argument position. titleText is the view for 2131362869, subtitleText for
     * 2131363955, detailText for 2131363966, amountText for 2131363968, feeText for 2131364028 and
     * totalText for 2131364036. The remaining arguments are not kept.
     */
    private FragmentAddTipConfirmBinding(ConstraintLayout constraintLayout, CTAButton ctaButton, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, View view, View view2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, Barrier barrier) {
        this.rootView = constraintLayout;
        this.confirmButton = ctaButton;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView4;
        this.amountText = textView6;
        this.feeText = textView10;
        this.totalText = textView13;
    }

    /**
     * view must be a ConstraintLayout holding all twenty IDs. Each lookup runs only if the
     * previous one succeeded, and the first absent ID is reported. The root cast comes last, after
     * every child is found.
     */
    public static FragmentAddTipConfirmBinding bind(View view) {
        int i;
        CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362141);
        if (ctaButton != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362869);
            if (textView != null) {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362898);
                if (imageView != null) {
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362902);
                    if (imageView2 != null) {
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362915);
                        if (imageView3 != null) {
                            // This ID comes from com.appboy.R instead of a literal. The else
                            // branch that reports it must use the same constant. lineView and
                            // extraView are plain View, so any widget type with these IDs
                            // satisfies them.
                            View lineView = ViewBindings.findChildViewById(view, R.id.line1);
                            if (lineView != null) {
                                View extraView = ViewBindings.findChildViewById(view, 2131363111);
                                if (extraView != null) {
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363955);
                                    if (textView2 != null) {
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131363965);
                                        if (textView3 != null) {
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131363966);
                                            if (textView4 != null) {
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131363967);
                                                if (textView5 != null) {
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131363968);
                                                    if (textView6 != null) {
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131363980);
                                                        if (textView7 != null) {
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131363981);
                                                            if (textView8 != null) {
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131363998);
                                                                if (textView9 != null) {
                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, 2131364028);
                                                                    if (textView10 != null) {
                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, 2131364029);
                                                                        if (textView11 != null) {
                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, 2131364035);
                                                                            if (textView12 != null) {
                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(view, 2131364036);
                                                                                if (textView13 != null) {
                                                                                    // The barrier is checked last. If it and an earlier
                                                                                    // view are both absent, only the earlier one is
                                                                                    // named.
                                                                                    Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, 2131364140);
                                                                                    if (barrier != null) {
                                                                                        return new FragmentAddTipConfirmBinding((ConstraintLayout)view, ctaButton, textView, imageView, imageView2, imageView3, lineView, extraView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, barrier);
                                                                                    }
                                                                                    i = 2131364140;
                                                                                } else {
                                                                                    i = 2131364036;
                                                                                }
                                                                            } else {
                                                                                i = 2131364035;
                                                                            }
                                                                        } else {
                                                                            i = 2131364029;
                                                                        }
                                                                    } else {
                                                                        i = 2131364028;
                                                                    }
                                                                } else {
                                                                    i = 2131363998;
                                                                }
                                                            } else {
                                                                i = 2131363981;
                                                            }
                                                        } else {
                                                            i = 2131363980;
                                                        }
                                                    } else {
                                                        i = 2131363968;
                                                    }
                                                } else {
                                                    i = 2131363967;
                                                }
                                            } else {
                                                i = 2131363966;
                                            }
                                        } else {
                                            i = 2131363965;
                                        }
                                    } else {
                                        i = 2131363955;
                                    }
                                } else {
                                    i = 2131363111;
                                }
                            } else {
                                // Mirrors the lookup above. If one is changed without the other,
                                // the message names a different view than the one that was
                                // missing.
                                i = R.id.line1;
                            }
                        } else {
                            i = 2131362915;
                        }
                    } else {
                        i = 2131362902;
                    }
                } else {
                    i = 2131362898;
                }
            } else {
                i = 2131362869;
            }
        } else {
            i = 2131362141;
        }
        // Converts the recorded ID back to its resource name for the error message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
