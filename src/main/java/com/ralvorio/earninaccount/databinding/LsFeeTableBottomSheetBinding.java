/*
 * Gives typed access to a fee table bottom sheet: a close button, an icon, a title and subtitle, a
 * disclaimer and a LinearLayout that holds the table rows. bind() casts the given root to
 * ConstraintLayout, finds the six children by id and stores them in final fields. getRoot()
 * returns the root.
 */
package com.ralvorio.earninaccount.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LsFeeTableBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * An ImageButton, unlike the AlphaTouchImageView used for closing the paycheck amount sheet;
   * click handling is set outside this binding.
   */
  public final ImageButton closeButton;

  public final TextView disclaimerText;

  public final TextView lsFeeTableSubtitle;

  public final TextView lsFeeTableTitle;

  public final ImageView lsIcon;

  /**
   * Starts with whatever the layout declares; rows such as TieredItemLsFeeLineBinding roots can be
   * added to it with the inflate overload that attaches to a parent.
   */
  public final LinearLayout tableContainer;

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

  /** Looks up the views of R.layout.ls_fee_table_bottom_sheet by the ids named after the constructor's parameters. */
  public static LsFeeTableBottomSheetBinding bind(android.view.View view) {
    // A missing id leaves a null field without error; a mismatched view class throws
    // ClassCastException.
    return new LsFeeTableBottomSheetBinding((ConstraintLayout) view,
        (ImageButton) view.findViewById(com.landemex.R.id.close_button),
        (TextView) view.findViewById(com.landemex.R.id.disclaimer_text),
        (TextView) view.findViewById(com.landemex.R.id.ls_fee_table_subtitle),
        (TextView) view.findViewById(com.landemex.R.id.ls_fee_table_title),
        (ImageView) view.findViewById(com.landemex.R.id.ls_icon),
        (LinearLayout) view.findViewById(com.landemex.R.id.table_container));
  }
}
