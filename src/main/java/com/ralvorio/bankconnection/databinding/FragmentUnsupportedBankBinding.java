/*
 * Binds an inflated unsupported-bank screen to typed references of its child views. bind checks
 * eight children of the root in a fixed order, and the first missing one triggers an exception
 * naming it. On success the binding exposes two CTAButtons, three TextViews and the root through
 * public final fields and getRoot.
 */
package com.ralvorio.bankconnection.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class FragmentUnsupportedBankBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CTAButton primaryButton;

  public final CTAButton secondaryButton;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView detailText;

  /**
   * Private, so instances come only from bind, and every argument it receives is non-null.
   */
  private FragmentUnsupportedBankBinding(ConstraintLayout rootView, ImageView headerImage,
      CTAButton primaryButton, CTAButton secondaryButton, ImageView illustrationImage, ImageView secondaryIcon,
      TextView titleText, TextView messageText, TextView detailText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.detailText = detailText;
  }

  /**
   * Eight lookups run strictly in sequence, each only after the previous succeeded. If, say,
   * illustrationImage is missing, i was last set to its id, so the later titleText and message
   * views are never looked up.
   */
  public static FragmentUnsupportedBankBinding bind(View view) {
    // Each required child is looked up in turn; i holds the id of the one being checked.
    int i = 2131361991;
    ImageView headerImage = (ImageView) ViewBindings.findChildViewById(view, 2131361991);
    if(headerImage != null) {
      i = 2131362114;
      CTAButton primaryButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362114);
      if(primaryButton != null) {
        i = 2131362116;
        CTAButton secondaryButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362116);
        if(secondaryButton != null) {
          i = 2131363036;
          ImageView illustrationImage = (ImageView) ViewBindings.findChildViewById(view, 2131363036);
          if(illustrationImage != null) {
            i = 2131363039;
            ImageView secondaryIcon = (ImageView) ViewBindings.findChildViewById(view, 2131363039);
            if(secondaryIcon != null) {
              i = 2131364202;
              TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131364202);
              if(titleText != null) {
                i = 2131364216;
                TextView messageText = (TextView) ViewBindings.findChildViewById(view, 2131364216);
                if(messageText != null) {
                  i = 2131364217;
                  TextView detailText = (TextView) ViewBindings.findChildViewById(view, 2131364217);
                  if(detailText != null) {
                    // There are three ImageViews, two CTAButtons and three TextViews among the
                    // arguments, so each same-typed run must stay in constructor order or fields
                    // would silently reference the wrong view.
                    return new FragmentUnsupportedBankBinding(((ConstraintLayout)view), headerImage, primaryButton, secondaryButton, illustrationImage, secondaryIcon, titleText, messageText, detailText);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Only reached when a lookup returned null. i identifies which one, and getResourceName
    // converts it into a name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
