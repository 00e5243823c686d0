/*
 * Maps an inflated ConstraintLayout tree onto typed fields for callers. bind looks up each
 * required child in turn. The first null result skips every later lookup and leads to a
 * NullPointerException naming that child's resource. A complete set goes to the private
 * constructor, and callers then read the stored fields directly, because nothing is looked up
 * again after bind returns.
 */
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
 * exposed as fields. The root is kept in rootView.
 */
public final class FragmentAddTipConfirmBinding implements ViewBinding {
    /**
     * Reachable from outside only through getRoot. It holds the same object that was passed to
     * bind.
     */
    private final ConstraintLayout rootView;

    public final TextView amountText;
    public final CTAButton confirmButton;
    public final TextView detailText;
    public final TextView feeText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView totalText;

    /**
     * The constructor assigns fields by parameter name. confirmButton comes from ID 2131362141,
     * titleText from 2131362869, subtitleText from 2131363955 and detailText from 2131363966.
     * amountText comes from 2131363968, feeText from 2131364028 and totalText from 2131364036. The
     * views that no field keeps, such as lineView and extraView, are accepted and not used.
     */
    private FragmentAddTipConfirmBinding(ConstraintLayout rootView, CTAButton confirmButton, TextView titleText, ImageView imageView, ImageView imageView2, ImageView imageView3, View lineView, View extraView, TextView subtitleText, TextView textView3, TextView detailText, TextView textView5, TextView amountText, TextView textView7, TextView textView8, TextView textView9, TextView feeText, TextView textView11, TextView textView12, TextView totalText, Barrier barrier) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.totalText = totalText;
    }

    /**
     * Only reads children of a view that is already inflated; it neither inflates nor attaches
     * anything. The caller owns the view and decides where it lives.
     */
    public static FragmentAddTipConfirmBinding bind(View view) {
        // Each else branch sets id to the ID its own lookup tested. For example, if the first
        // twelve lookups succeed and 2131363980 returns null, id becomes 2131363980, and the
        // message names that view even if 2131363981 and later IDs are missing too.
        int id;
        CTAButton confirmButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362141);
        if (confirmButton != null) {
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362869);
            if (titleText != null) {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362898);
                if (imageView != null) {
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362902);
                    if (imageView2 != null) {
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362915);
                        if (imageView3 != null) {
                            // This ID comes from the imported com.appboy.R class rather than a
                            // numeric literal. The lookup and its error branch use the same
                            // constant, so a failure here is reported under that resource's name.
                            // No cast is applied, so any view class is accepted under this ID.
                            View lineView = ViewBindings.findChildViewById(view, R.id.line1);
                            if (lineView != null) {
                                // Also kept as a plain View with no cast. Only presence is
                                // checked, not widget type.
                                View extraView = ViewBindings.findChildViewById(view, 2131363111);
                                if (extraView != null) {
                                    // From here on, every child except the final barrier is a
                                    // TextView. A view under one of these IDs that is not a
                                    // TextView fails with ClassCastException, not with the
                                    // NullPointerException.
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131363955);
                                    if (subtitleText != null) {
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131363965);
                                        if (textView3 != null) {
                                            TextView detailText = (TextView) ViewBindings.findChildViewById(view, 2131363966);
                                            if (detailText != null) {
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131363967);
                                                if (textView5 != null) {
                                                    TextView amountText = (TextView) ViewBindings.findChildViewById(view, 2131363968);
                                                    if (amountText != null) {
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131363980);
                                                        if (textView7 != null) {
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131363981);
                                                            if (textView8 != null) {
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131363998);
                                                                if (textView9 != null) {
                                                                    TextView feeText = (TextView) ViewBindings.findChildViewById(view, 2131364028);
                                                                    if (feeText != null) {
                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, 2131364029);
                                                                        if (textView11 != null) {
                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, 2131364035);
                                                                            if (textView12 != null) {
                                                                                TextView totalText = (TextView) ViewBindings.findChildViewById(view, 2131364036);
                                                                                if (totalText != null) {
                                                                                    // The barrier is checked last. A missing barrier is
                                                                                    // therefore reported only when all nineteen other
                                                                                    // children exist.
                                                                                    Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, 2131364140);
                                                                                    if (barrier != null) {
                                                                                        // The given view is cast to ConstraintLayout only
                                                                                        // after all twenty lookups succeed. A root of
                                                                                        // another type throws ClassCastException here.
                                                                                        return new FragmentAddTipConfirmBinding((ConstraintLayout)view, confirmButton, titleText, imageView, imageView2, imageView3, lineView, extraView, subtitleText, textView3, detailText, textView5, amountText, textView7, textView8, textView9, feeText, textView11, textView12, totalText, barrier);
                                                                                    }
                                                                                    id = 2131364140;
                                                                                } else {
                                                                                    id = 2131364036;
                                                                                }
                                                                            } else {
                                                                                id = 2131364035;
                                                                            }
                                                                        } else {
                                                                            id = 2131364029;
                                                                        }
                                                                    } else {
                                                                        id = 2131364028;
                                                                    }
                                                                } else {
                                                                    id = 2131363998;
                                                                }
                                                            } else {
                                                                id = 2131363981;
                                                            }
                                                        } else {
                                                            id = 2131363980;
                                                        }
                                                    } else {
                                                        id = 2131363968;
                                                    }
                                                } else {
                                                    id = 2131363967;
                                                }
                                            } else {
                                                id = 2131363966;
                                            }
                                        } else {
                                            id = 2131363965;
                                        }
                                    } else {
                                        id = 2131363955;
                                    }
                                } else {
                                    id = 2131363111;
                                }
                            } else {
                                // Uses the same R.id.line1 constant as the lookup, so the reported
                                // name matches the failed lookup.
                                id = R.id.line1;
                            }
                        } else {
                            id = 2131362915;
                        }
                    } else {
                        id = 2131362902;
                    }
                } else {
                    id = 2131362898;
                }
            } else {
                id = 2131362869;
            }
        } else {
            id = 2131362141;
        }
        // getResourceName converts id to its package:type/entry string. An id that these resources
        // do not know raises Resources.NotFoundException instead of this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the view passed to bind, already typed as ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
