/*
 * Binds a ConstraintLayout-rooted layout with a CTA button, an icon image, and body and title
 * texts. All four are required and all are exposed as fields. bind searches for them in that order
 * and throws, naming the first missing id, before any binding is built.
 */
package com.ralvorio.bankconnection.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class FragmentChangeBankExplainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final TextView bodyText;
    public final CTAButton ctaButton;
    public final ImageView iconImage;
    public final TextView titleText;

    private FragmentChangeBankExplainBinding(ConstraintLayout constraintLayout, CTAButton cTAButton, ImageView imageView, TextView textView, TextView textView2) {
    this.rootView = constraintLayout;
        this.ctaButton = cTAButton;
        this.iconImage = imageView;
        this.bodyText = textView;
        this.titleText = textView2;
    }

    public static FragmentChangeBankExplainBinding bind(View view) {
        // The button, image and both text lookups use the same ids, in the same order, as
        // FragBankExplainBinding; only its guideline and progress header are absent here. i
        // follows each lookup so a failure can be named.
        int i = 2131363168;
        CTAButton cTAButton = (CTAButton) ViewBindings.findChildViewById(view, 2131363168);
        if (cTAButton != null) {
            i = 2131363173;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363173);
            if (imageView != null) {
                i = 2131363880;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363880);
                if (textView != null) {
                    // The title id comes from the imported R class rather than a literal.
                    i = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (textView2 != null) {
                        // The root is cast unchecked, so a view that is not a ConstraintLayout
                        // throws ClassCastException here.
                        return new FragmentChangeBankExplainBinding((ConstraintLayout) view, cTAButton, imageView, textView, textView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The NullPointerException message carries the
        // resource name for the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
