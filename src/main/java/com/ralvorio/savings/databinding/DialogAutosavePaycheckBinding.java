/*
 * Binds an inflated ConstraintLayout tree to six typed children. bind looks each child up in order
 * and throws a NullPointerException naming the first absent ID. If all six are present, the
 * private constructor stores them together with the root.
 */
package com.ralvorio.savings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class DialogAutosavePaycheckBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CTAButton confirmButton;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final TextView titleText;
    public final TextView textView2;
    public final TextView messageText;

    /**
     * Fields are not filled in parameter order. The field messageText takes the constructor's
     * textView2, which is bind's fifth view (ID 2131364007). The field textView2 takes textView3,
     * the sixth view (ID 2131364008). titleText takes the view with ID 2131363388.
     */
    private DialogAutosavePaycheckBinding(ConstraintLayout constraintLayout, CTAButton ctaButton, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.confirmButton = ctaButton;
        this.iconFirst = imageView;
        this.iconSecond = imageView2;
        this.titleText = textView;
        this.messageText = textView2;
        this.textView2 = textView3;
    }

    public static DialogAutosavePaycheckBinding bind(View view) {
        // Records the ID of the first lookup that returns null. For example, if 2131362906 is
        // absent, i becomes 2131362906 and the four later lookups are skipped.
        int i;
        CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362129);
        if (ctaButton != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362906);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362924);
                if (imageView2 != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363388);
                    if (textView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364007);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364008);
                            if (textView3 != null) {
                                // The root is cast to ConstraintLayout last. A root of another
                                // type therefore fails with ClassCastException only after all six
                                // children have been found.
                                return new DialogAutosavePaycheckBinding((ConstraintLayout)view, ctaButton, imageView, imageView2, textView, textView2, textView3);
                            }
                            i = 2131364008;
                        } else {
                            i = 2131364007;
                        }
                    } else {
                        i = 2131363388;
                    }
                } else {
                    i = 2131362924;
                }
            } else {
                i = 2131362906;
            }
        } else {
            i = 2131362129;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
