package com.ralvorio.lightningspeed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;
import com.stripe.android.view.CardInputWidget;

public final class IncludeLightningSpeedEmptyCardBinding implements ViewBinding {

  public final CTAButton actionButton;

  public final CardInputWidget cardInput;

  public final ConstraintLayout rootLayout;

  public final TextView hintText;

  public final TextView messageText;

  public final TextView titleText;

  private IncludeLightningSpeedEmptyCardBinding(ConstraintLayout rootLayout, CardInputWidget cardInput, TextView titleText,
      TextView messageText, TextView hintText, CTAButton actionButton) {
    this.cardInput = cardInput;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.hintText = hintText;
    this.actionButton = actionButton;
  }

  /**
   * Called with the included view from FragLightningSpeedEnterCardBinding.bind(). The view must be
   * a ConstraintLayout, because the root is cast without a lookup when the binding is returned.
   */
  public static IncludeLightningSpeedEmptyCardBinding bind(View view) {
    int i = 2131362158;
    CardInputWidget cardInputWidget = (CardInputWidget)ViewBindings.findChildViewById(view, 2131362158);
    if (cardInputWidget != null) {
      i = 2131363103;
      TextView textView1 = (TextView)ViewBindings.findChildViewById(view, 2131363103);
      if (textView1 != null) {
        i = 2131363104;
        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131363104);
        if (textView2 != null) {
          i = 2131363107;
          TextView textView3 = (TextView)ViewBindings.findChildViewById(view, 2131363107);
          if (textView3 != null) {
            i = 2131363711;
            CTAButton cTAButton = (CTAButton)ViewBindings.findChildViewById(view, 2131363711);
            // Arguments are positional: the three text views become title, message and hint in
            // lookup order.
            if (cTAButton != null)
              return new IncludeLightningSpeedEmptyCardBinding((ConstraintLayout)view, cardInputWidget,
                  textView1, textView2, textView3, cTAButton);
          } 
        } 
      } 
    } 
    // Throws NullPointerException naming the first absent ID. When this binding is an include, the
    // exception propagates out of the outer bind().
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
