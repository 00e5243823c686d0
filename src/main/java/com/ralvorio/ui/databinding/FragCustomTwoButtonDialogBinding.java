/*
 * View binding for a layout rooted in a ScrollView; of the views given to the private constructor,
 * only the root is kept.
 */
package com.ralvorio.ui.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragCustomTwoButtonDialogBinding implements ViewBinding {
  private final ScrollView rootView;

  private FragCustomTwoButtonDialogBinding(ScrollView rootView,
      TextView titleText, ImageView closeIcon, CTAButton primaryButton,
      CTAButton secondaryButton, TextView messageText) {
    this.rootView = rootView;
  }

  /**
   * Returns the ScrollView itself, not its child, so a caller that attaches this root attaches the
   * whole scrollable content.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
