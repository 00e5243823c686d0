/*
 * Binds a debug layout made of one TextView, which serves as both headerText and the binding root.
 * The view is inflated detached from viewGroup, and a null inflation result raises
 * NullPointerException with the message rootView.
 */
package com.ralvorio.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DebugHeaderBinding implements ViewBinding {
  public final TextView headerText;

  private DebugHeaderBinding(TextView textView) {
    this.headerText = textView;
  }

  @Override
  public TextView getRoot() {
    return headerText;
  }

  public static DebugHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View inflate = layoutInflater.inflate(2131558599, viewGroup, false);
    if (inflate != null) {
      return new DebugHeaderBinding((TextView) inflate);
    }
    throw new NullPointerException("rootView");
  }
}
