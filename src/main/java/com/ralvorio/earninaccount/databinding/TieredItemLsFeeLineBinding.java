/*
 * Binds one fee table row: a ConstraintLayout root, a divider view and three text cells. inflate
 * builds the row from its layout, adds it to the parent only when asked, then hands the root to
 * bind(), which finds each child by id and stores the results in final fields.
 */
package com.ralvorio.earninaccount.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TieredItemLsFeeLineBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the cast cannot fail whatever class the divider is.
   */
  public final View divider;

  public final TextView item1;

  public final TextView item2;

  public final TextView item3;

  public TieredItemLsFeeLineBinding(ConstraintLayout rootView, View divider,
      TextView item1, TextView item2, TextView item3) {
    this.rootView = rootView;
    this.divider = divider;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Looks up the views of R.layout.tiered_item_ls_fee_line by the ids named after the constructor's parameters. */
  public static TieredItemLsFeeLineBinding bind(android.view.View view) {
    return new TieredItemLsFeeLineBinding((ConstraintLayout) view,
        (View) view.findViewById(com.landemex.R.id.divider),
        (TextView) view.findViewById(com.landemex.R.id.item1),
        (TextView) view.findViewById(com.landemex.R.id.item2),
        (TextView) view.findViewById(com.landemex.R.id.item3));
  }

  /**
   * Creates a detached row with no parent, so it gets no parent-specific layout params.
   */
  public static TieredItemLsFeeLineBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent true adds the row at the end of that parent, for example
   * tableContainer in the fee sheet; a null parent with true throws NullPointerException.
   */
  public static TieredItemLsFeeLineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(com.landemex.R.layout.tiered_item_ls_fee_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
