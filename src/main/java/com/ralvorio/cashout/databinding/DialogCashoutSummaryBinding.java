/*
 * Binds the cashout summary dialog's views from an inflated ConstraintLayout, checking that
 * thirteen children exist before it builds the binding. Each lookup sits inside the previous one's
 * success, so the first missing child stops the chain. Only six of the found views become fields:
 * the header, close button, primary button, detail, value and footer texts. The handle, the
 * guidelines and the other texts are checked but dropped.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;
import androidx.viewbinding.ViewBindings;

public final class DialogCashoutSummaryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CTAButton primaryButton;
    public final AlphaTouchImageView close;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView headerText;
    public final TextView valueText;

    /**
     * Seven of the thirteen child arguments are ignored: the handle view, both guidelines, and the
     * second, fifth, sixth and seventh text views. Mapped to IDs, headerText is 2131362170, close
     * is 2131362267, primaryButton is 2131363527, detailText is 2131363893, valueText is
     * 2131364059 and footerText is 2131364085.
     */
    private DialogCashoutSummaryBinding(ConstraintLayout constraintLayout, TextView textView, AlphaTouchImageView alphaTouchImageView, View view, Guideline guideline, TextView textView2, CTAButton cTAButton, Guideline guideline2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = constraintLayout;
        this.headerText = textView;
        this.close = alphaTouchImageView;
        this.primaryButton = cTAButton;
        this.detailText = textView3;
        this.valueText = textView4;
        this.footerText = textView8;
    }

    /**
     * The view must be the dialog root. It is cast to ConstraintLayout only after all thirteen
     * lookups succeed, so a wrong root type throws ClassCastException, not the missing-view error.
     */
    public static DialogCashoutSummaryBinding bind(View view) {
        // i is set before each lookup so the final throw names whichever ID failed. The lookups
        // themselves repeat the literal instead of reading i, so both must change together.
        int i = 2131362170;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362170);
        if (textView != null) {
            i = 2131362267;
            AlphaTouchImageView alphaTouchImageView = (AlphaTouchImageView) ViewBindings.findChildViewById(view, 2131362267);
            if (alphaTouchImageView != null) {
                i = 2131362526;
                // Found only to confirm it exists, and no field keeps it.
                View handleView = ViewBindings.findChildViewById(view, 2131362526);
                if (handleView != null) {
                    // This ID, and the right and title IDs below, come from com.appboy.R, which is
                    // imported in place of this module's R. The layout's children must carry those
                    // exact ID values.
                    i = R.id.left;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.left);
                    if (guideline != null) {
                        i = 2131363331;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363331);
                        if (textView2 != null) {
                            i = 2131363527;
                            CTAButton cTAButton = (CTAButton) ViewBindings.findChildViewById(view, 2131363527);
                            if (cTAButton != null) {
                                i = R.id.right;
                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.right);
                                if (guideline2 != null) {
                                    i = 2131363893;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131363893);
                                    if (textView3 != null) {
                                        i = 2131364059;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131364059);
                                        if (textView4 != null) {
                                            i = R.id.title;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                            if (textView5 != null) {
                                                i = 2131364083;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131364083);
                                                if (textView6 != null) {
                                                    i = 2131364084;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131364084);
                                                    if (textView7 != null) {
                                                        i = 2131364085;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131364085);
                                                        if (textView8 != null) {
                                                            // Argument order must match the constructor's
                                                            // positional mapping, so moving textView8 would
                                                            // change which view footerText points to.
                                                            return new DialogCashoutSummaryBinding((ConstraintLayout) view, textView, alphaTouchImageView, handleView, guideline, textView2, cTAButton, guideline2, textView3, textView4, textView5, textView6, textView7, textView8);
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
        // For example, if the close button is absent, i was set to 2131362267 just before its
        // lookup, so the message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
