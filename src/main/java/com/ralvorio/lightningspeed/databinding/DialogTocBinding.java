package com.ralvorio.lightningspeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class DialogTocBinding implements ViewBinding {

    private final ConstraintLayout rootView;

  public final CTAButton actionButton;

  public final TextView bodyText;

  public final TextView captionText;

  public final TextView footerText;

  public final ImageView iconImage;

  public final ProgressBar progressBar;

  public final TextView titleText;

  /**
   * Takes eleven views but keeps seven. rootLayout, contentLayout, subtitleText and noteText are
   * checked by bind() but not stored in fields.
   */
  private DialogTocBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      TextView titleText, TextView bodyText, ProgressBar progressBar,
      TextView subtitleText, CTAButton actionButton, TextView captionText, TextView noteText,
      TextView footerText, ImageView iconImage) {
        this.rootView = rootLayout;
    this.actionButton = actionButton;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  /**
   * Children are looked up in a fixed order and the first null stops the chain. Before each lookup
   * i is set to the ID being requested, so the error names the first missing view. The root is
   * cast to ConstraintLayout only at the return, so a different root type throws
   * ClassCastException there.
   */
  public static DialogTocBinding bind(View view) {
    int i = 2131361878;
    ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131361878);
    if (constraintLayout != null) {
      i = 2131361879;
      TextView textView1 = (TextView)ViewBindings.findChildViewById(view, 2131361879);
      if (textView1 != null) {
        i = 2131361880;
        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131361880);
        if (textView2 != null) {
          i = 2131361881;
          ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131361881);
          if (progressBar != null) {
            i = 2131361882;
            TextView textView3 = (TextView)ViewBindings.findChildViewById(view, 2131361882);
            if (textView3 != null) {
              i = 2131361883;
              CTAButton cTAButton = (CTAButton)ViewBindings.findChildViewById(view, 2131361883);
              if (cTAButton != null) {
                i = 2131361884;
                TextView textView4 = (TextView)ViewBindings.findChildViewById(view, 2131361884);
                if (textView4 != null) {
                  i = 2131361885;
                  TextView textView5 = (TextView)ViewBindings.findChildViewById(view, 2131361885);
                  if (textView5 != null) {
                    i = 2131361886;
                    TextView textView6 = (TextView)ViewBindings.findChildViewById(view, 2131361886);
                    if (textView6 != null) {
                      i = 2131361887;
                      ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131361887);
                      // Arguments are positional: the six text views become title, body, subtitle,
                      // caption, note and footer in lookup order.
                      if (imageView != null)
                        return new DialogTocBinding((ConstraintLayout)view, constraintLayout, textView1,
                            textView2, progressBar, textView3, cTAButton, textView4, textView5, textView6,
                            imageView);
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when a lookup returned null. getResourceName throws Resources.NotFoundException
    // if the ID is unknown.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
