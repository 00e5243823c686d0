/*
 * Wraps a cell layout rooted in a LinearLayout. The constructor receives a text view, a CTA button
 * and an image view alongside it, and keeps the root for getRoot to return.
 */
package com.ralvorio.bankconnection.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class AffiliateBankCellBinding implements ViewBinding {
  private final LinearLayout rootView;

    private AffiliateBankCellBinding(LinearLayout linearLayout, TextView textView, CTAButton cTAButton, ImageView imageView) {
    this.rootView = linearLayout;
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
