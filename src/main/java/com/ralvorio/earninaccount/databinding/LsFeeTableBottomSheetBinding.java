package com.ralvorio.earninaccount.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the fee table bottom sheet. tableContainer is a LinearLayout that receives the
 * table rows.
 */
public final class LsFeeTableBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageButton closeButton;

  public final TextView disclaimerText;

  public final TextView lsFeeTableSubtitle;

  public final TextView lsFeeTableTitle;

  public final ImageView lsIcon;

  public final LinearLayout tableContainer;

  /**
   * Stores each view as given, with no null checks.
   */
  public LsFeeTableBottomSheetBinding(ConstraintLayout rootView,
      ImageButton closeButton, TextView disclaimerText,
      TextView lsFeeTableSubtitle, TextView lsFeeTableTitle,
      ImageView lsIcon, LinearLayout tableContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.disclaimerText = disclaimerText;
    this.lsFeeTableSubtitle = lsFeeTableSubtitle;
    this.lsFeeTableTitle = lsFeeTableTitle;
    this.lsIcon = lsIcon;
    this.tableContainer = tableContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
