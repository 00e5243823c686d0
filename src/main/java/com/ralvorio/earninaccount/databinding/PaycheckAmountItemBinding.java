/*
 * Binds one paycheck amount item: a ConstraintLayout root, an inner itemLayout, an amount and a
 * subtitle. Callers either bind an existing view or call inflate, which builds the layout,
 * optionally adds it to a parent and then binds it. Views are stored in final fields.
 */
package com.ralvorio.earninaccount.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PaycheckAmountItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView amount;

  /**
   * A separate inner ConstraintLayout found by id, distinct from rootView.
   */
  public final ConstraintLayout itemLayout;

  public final TextView subTitle;

  public PaycheckAmountItemBinding(ConstraintLayout rootView, TextView amount,
      ConstraintLayout itemLayout, TextView subTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.itemLayout = itemLayout;
    this.subTitle = subTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Looks up the views of R.layout.paycheck_amount_item by the ids named after the constructor's parameters. */
  public static PaycheckAmountItemBinding bind(android.view.View view) {
    return new PaycheckAmountItemBinding((ConstraintLayout) view,
        (TextView) view.findViewById(com.landemex.R.id.amount),
        (ConstraintLayout) view.findViewById(com.landemex.R.id.item_layout),
        (TextView) view.findViewById(com.landemex.R.id.sub_title));
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent.
   */
  public static PaycheckAmountItemBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaycheckAmountItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout params that fit
    // that parent, while leaving the decision to attach to the caller.
    android.view.View root = inflater.inflate(com.landemex.R.layout.paycheck_amount_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException; a
    // RecyclerView adapter should pass false and let the RecyclerView attach the row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
