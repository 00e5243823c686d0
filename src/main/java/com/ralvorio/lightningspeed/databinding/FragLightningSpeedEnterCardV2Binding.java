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

  public final ScrollView scrollView;

  public final CTAButton primaryButton;

  public final CTAButton secondaryButton;

  public final TextView thirdText;

  /**
   * The root ScrollView is passed twice, as rootScrollView and scrollView, so the scrollView field
   * is the root itself.
   */
  private FragLightningSpeedEnterCardV2Binding(ScrollView rootScrollView, CTAButton primaryButton, CardInputWidget cardInput,
      TextView firstText, TextView secondText, TextView thirdText,
      ScrollView scrollView, CTAButton secondaryButton) {
        this.rootView = rootScrollView;
    this.primaryButton = primaryButton;
    this.cardInput = cardInput;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
  }

  public static FragLightningSpeedEnterCardV2Binding bind(View view) {
    int i = 2131361939;
    CTAButton cTAButton = (CTAButton)ViewBindings.findChildViewById(view, 2131361939);
    if (cTAButton != null) {
      i = 2131362158;
      CardInputWidget cardInputWidget = (CardInputWidget)ViewBindings.findChildViewById(view, 2131362158);
      if (cardInputWidget != null) {
        i = 2131362608;
        TextView textView1 = (TextView)ViewBindings.findChildViewById(view, 2131362608);
        if (textView1 != null) {
          i = 2131362609;
          TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131362609);
          if (textView2 != null) {
            i = 2131363156;
            TextView textView3 = (TextView)ViewBindings.findChildViewById(view, 2131363156);
            if (textView3 != null) {
              // The scroll view needs no lookup because the root is cast directly. A root that is
              // not a ScrollView throws ClassCastException here, before the secondary button is
              // checked.
              ScrollView scrollView = (ScrollView)view;
              i = 2131363711;
              CTAButton cTAButton2 = (CTAButton)ViewBindings.findChildViewById(view, 2131363711);
              if (cTAButton2 != null)
                return new FragLightningSpeedEnterCardV2Binding(scrollView, cTAButton, cardInputWidget, textView1,
                    textView2, textView3, scrollView, cTAButton2);
            } 
          } 
        } 
      } 
    } 
    // i holds the ID of the first child whose lookup returned null.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
