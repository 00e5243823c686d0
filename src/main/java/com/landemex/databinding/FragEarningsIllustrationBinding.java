/*
 * Binds an inflated layout with a ConstraintLayout top view for ViewBinding. bind finds seven
 * required children in a fixed order and throws naming the first one that is absent. Five become
 * public fields, while the divider View and the second ImageView are only checked for presence.
 */
package com.landemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class FragEarningsIllustrationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
  public final TextView amountText;

  public final ImageView illustrationImage;

  public final CTAButton continueButton;

  public final TextView subtitleText;

  public final TextView titleText;

  private FragEarningsIllustrationBinding(ConstraintLayout rootView, TextView amountText, View divider,
      ImageView illustrationImage, CTAButton continueButton, ImageView imageView, TextView subtitleText,
      TextView titleText) {
        this.rootView = rootView;
    this.amountText = amountText;
    this.illustrationImage = illustrationImage;
    this.continueButton = continueButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public static FragEarningsIllustrationBinding bind(View view) {
    // i is set before each lookup so the failure message names the missing view; if every view
    // before the continue button is found but the button is not, i is 2131363168 at the throw.
    int i = 2131362022;
    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362022);
    if (textView != null) {
      i = 2131362526;
      View childView = ViewBindings.findChildViewById(view, 2131362526);
      if (childView != null) {
        i = 2131362567;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362567);
        if (imageView != null) {
          i = 2131363168;
          CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, 2131363168);
          if (ctaButton != null) {
            i = 2131363173;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131363173);
            if (imageView2 != null) {
              i = 2131363880;
              TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363880);
              if (textView2 != null) {
                // The title ID is read from the imported com.appboy.R class instead of a literal,
                // so the layout's title view must carry that same ID for this lookup to succeed.
                i = R.id.title;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView3 != null) {
                  // Arguments follow lookup order: childView is the divider, imageView2 fills the
                  // unnamed ImageView slot, and textView2 and textView3 become subtitleText and
                  // titleText.
                  return new FragEarningsIllustrationBinding((ConstraintLayout) view, textView, childView, imageView, ctaButton, imageView2, textView2, textView3);
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }


    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
