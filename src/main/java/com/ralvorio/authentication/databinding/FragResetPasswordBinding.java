/*
 * Binds an already inflated scroll view to its reset password widgets. It checks four child ids in
 * a fixed order and throws a NullPointerException naming the first one that is missing.
 */
package com.ralvorio.authentication.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class FragResetPasswordBinding implements ViewBinding {
  private final ScrollView rootView;

  public final CTAButton button;

  public final TextView subtitle;

  public final RalvorioTextInputLayout inputLayout;

  private FragResetPasswordBinding(ScrollView scrollView, CTAButton ctaButton, TextView textView,
      TextView textView2, RalvorioTextInputLayout ralvorioTextInputLayout) {
    this.rootView = scrollView;
    this.button = ctaButton;
    this.subtitle = textView;
    this.inputLayout = ralvorioTextInputLayout;
  }

  /**
   * The lookup order is button, subtitle, title, then input layout. Each step overwrites i before
   * searching, so if the button is found but 2131363880 is not, the message reports the resource
   * name for 2131363880.
   */
  public static FragResetPasswordBinding bind(View view) {
    // Tracks the id of the view being looked up, for the error message
    int i = 2131363764;
    CTAButton ctaButton = (CTAButton) ViewBindings.findChildViewById(view, 2131363764);
    if (ctaButton != null) {
      i = 2131363880;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363880);
      if (textView != null) {
        // Unlike the other three ids, which are written as literal numbers, the title id is read
        // from the imported com.appboy.R class.
        i = R.id.title;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (textView2 != null) {
          i = 2131364232;
          RalvorioTextInputLayout ralvorioTextInputLayout = (RalvorioTextInputLayout) ViewBindings.findChildViewById(view, 2131364232);
          // The passed view itself becomes the root, so it must be a ScrollView or the cast throws
          // ClassCastException.
          if (ralvorioTextInputLayout != null)
            return new FragResetPasswordBinding((ScrollView)view, ctaButton, textView, textView2, ralvorioTextInputLayout);
        } 
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
