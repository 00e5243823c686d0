/*
 * View binding for a layout whose root is itself a ScrollView. bind() requires six children
 * beneath that root, including a Stripe CardInputWidget and two CTAButtons, and exposes them
 * alongside the root. The root is cast before the last child lookup, and it also serves as the
 * scrollView field.
 */
package com.ralvorio.lightningspeed.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;
import com.stripe.android.view.CardInputWidget;

public final class FragLightningSpeedEnterCardV2Binding implements ViewBinding {

    private final ScrollView rootView;

  public final CardInputWidget cardInput;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * This field holds the same object as rootView; there is no separate inner scroll view.
   */
  public final ScrollView scrollView;

  public final CTAButton primaryButton;

  public final CTAButton secondaryButton;

  public final TextView thirdText;

  /**
   * The root ScrollView is passed twice, as rootView and scrollView, so the scrollView field
   * is the root itself.
   */
  private FragLightningSpeedEnterCardV2Binding(ScrollView rootView, CTAButton primaryButton, CardInputWidget cardInput,
      TextView firstText, TextView secondText, TextView thirdText,
      ScrollView scrollView, CTAButton secondaryButton) {
        this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.cardInput = cardInput;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
  }

  public static FragLightningSpeedEnterCardV2Binding bind(View view) {
    // id is initialized to the first lookup's ID so that a failure there is reported correctly.
    int id = 2131361939;
    CTAButton primaryButton = (CTAButton)ViewBindings.findChildViewById(view, 2131361939);
    if (primaryButton != null) {
      id = 2131362158;
      // The cast requires the Stripe CardInputWidget type. A view with this ID but of another type
      // fails the cast with ClassCastException rather than producing the missing-view error.
      CardInputWidget cardInput = (CardInputWidget)ViewBindings.findChildViewById(view, 2131362158);
      if (cardInput != null) {
        id = 2131362608;
        TextView firstText = (TextView)ViewBindings.findChildViewById(view, 2131362608);
        if (firstText != null) {
          id = 2131362609;
          TextView secondText = (TextView)ViewBindings.findChildViewById(view, 2131362609);
          if (secondText != null) {
            id = 2131363156;
            TextView thirdText = (TextView)ViewBindings.findChildViewById(view, 2131363156);
            if (thirdText != null) {
              // The root is cast here, before secondaryButton is looked up. A root that is not a
              // ScrollView therefore throws ClassCastException even if secondaryButton is also
              // missing.
              ScrollView scrollView = (ScrollView)view;
              id = 2131363711;
              CTAButton secondaryButton = (CTAButton)ViewBindings.findChildViewById(view, 2131363711);
              // The return is reached only after all six children were found.
              if (secondaryButton != null)
                return new FragLightningSpeedEnterCardV2Binding(scrollView, primaryButton, cardInput, firstText,
                    secondText, thirdText, scrollView, secondaryButton);
            } 
          } 
        } 
      } 
    } 
    // id holds the ID of the first child whose lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    // The message names the missing resource; getResourceName itself throws
    // Resources.NotFoundException when the ID cannot be resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @Override
    public ScrollView getRoot() {
        // Returns the view passed to bind(), already typed as ScrollView.
        return rootView;
    }
}
