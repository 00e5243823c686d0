/*
 * Binds a layout made of a single TextView, so the root itself is the greeting text and both
 * fields refer to the same view.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewGreetingCardBinding implements ViewBinding {

  public final TextView rootView;

  public final TextView greetingText;

  private ViewGreetingCardBinding(TextView rootView, TextView greetingText) {
    this.rootView = rootView;
    this.greetingText = greetingText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ViewGreetingCardBinding bind(View rootView) {
    // No child lookup happens here, so a null root is the only case this method checks. The
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails here with ClassCastException.
    TextView textView = (TextView) rootView;
    return new ViewGreetingCardBinding(textView, textView);
  }
}
