/*
 * View binding for an included card layout with a ConstraintLayout root, holding a card input
 * widget, three text views and a CTAButton. bind() finds the five children beneath the given view
 * in a fixed order. It either returns a complete binding or throws naming the first missing child.
 * FragLightningSpeedEnterCardBinding calls it for its empty-card include.
 */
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

  /**
   * This public root field is the view passed to bind(), and getRoot() returns it.
   */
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

  public static IncludeLightningSpeedEmptyCardBinding bind(View view) {
    // id tracks the ID being requested, so the exception below can name whichever child is missing
    // first.
    int id = 2131362158;
    CardInputWidget cardInput = (CardInputWidget)ViewBindings.findChildViewById(view, 2131362158);
    if (cardInput != null) {
      id = 2131363103;
      TextView titleText = (TextView)ViewBindings.findChildViewById(view, 2131363103);
      if (titleText != null) {
        id = 2131363104;
        TextView messageText = (TextView)ViewBindings.findChildViewById(view, 2131363104);
        if (messageText != null) {
          id = 2131363107;
          TextView hintText = (TextView)ViewBindings.findChildViewById(view, 2131363107);
          if (hintText != null) {
            id = 2131363711;
            CTAButton actionButton = (CTAButton)ViewBindings.findChildViewById(view, 2131363711);
            // The root view is cast to ConstraintLayout only here, after all five children were
            // found.
            if (actionButton != null)
              return new IncludeLightningSpeedEmptyCardBinding((ConstraintLayout)view, cardInput,
                  titleText, messageText, hintText, actionButton);
          } 
        } 
      } 
    } 
    // Resolves id to its resource name for the message; an unresolvable ID throws
    // Resources.NotFoundException instead.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
