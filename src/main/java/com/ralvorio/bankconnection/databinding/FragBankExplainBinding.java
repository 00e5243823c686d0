/*
 * Binds a ConstraintLayout-rooted layout. bind resolves six required children in a fixed order: a
 * guideline, a CTA button, an image, a progress header and two text views. Each lookup is nested
 * inside the success of the one before it. The binding exposes the button, the progress header and
 * both texts as fields; the guideline and image are checked for but not kept.
 */
package com.ralvorio.bankconnection.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.ProgressHeaderWidget;
import androidx.viewbinding.ViewBindings;

public final class FragBankExplainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final TextView bodyText;
    public final CTAButton ctaButton;
    public final ProgressHeaderWidget progressHeader;
    public final TextView titleText;

    private FragBankExplainBinding(ConstraintLayout constraintLayout, Guideline guideline, CTAButton cTAButton, ImageView imageView, ProgressHeaderWidget progressHeaderWidget, TextView textView, TextView textView2) {
    this.rootView = constraintLayout;
        this.ctaButton = cTAButton;
        this.progressHeader = progressHeaderWidget;
        // Parameter order mirrors bind's lookup order. The first text view found becomes bodyText,
        // and the second, looked up with the title id, becomes titleText.
        this.bodyText = textView;
        this.titleText = textView2;
    }

    public static FragBankExplainBinding bind(View view) {
        // A later view is searched for only after every earlier one was found. i is updated before
        // each search, so the throw below names the view that failed. If the image is missing, for
        // instance, i holds the third id.
        int i = 2131362824;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362824);
        if (guideline != null) {
            i = 2131363168;
            CTAButton cTAButton = (CTAButton) ViewBindings.findChildViewById(view, 2131363168);
            if (cTAButton != null) {
                i = 2131363173;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363173);
                if (imageView != null) {
                    i = 2131363532;
                    ProgressHeaderWidget progressHeaderWidget = (ProgressHeaderWidget) ViewBindings.findChildViewById(view, 2131363532);
                    if (progressHeaderWidget != null) {
                        i = 2131363880;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363880);
                        if (textView != null) {
                            // The title id comes from the imported R class; the other five ids are
                            // numeric literals.
                            i = R.id.title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (textView2 != null) {
                                return new FragBankExplainBinding((ConstraintLayout) view, guideline, cTAButton, imageView, progressHeaderWidget, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message carries the resource name of
        // the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
