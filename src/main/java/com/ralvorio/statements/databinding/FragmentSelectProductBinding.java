package com.ralvorio.statements.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View references for the product picker: four buttons and four divider views under a LinearLayout
 * root.
 */
public final class FragmentSelectProductBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final Button ralvorioCard;

  public final Button ralvorioExpressProduct;

  public final Button securedAccount;

  public final Button tipYourselfProduct;

  /**
   * Callers must pass the dividers and buttons in this order. Each group shares one type, so the
   * compiler will not catch two swapped arguments.
   */
  public FragmentSelectProductBinding(LinearLayout rootView, View divider1,
      View divider2, View divider3, View divider4,
      Button ralvorioCard, Button ralvorioExpressProduct,
      Button securedAccount, Button tipYourselfProduct) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ralvorioCard = ralvorioCard;
    this.ralvorioExpressProduct = ralvorioExpressProduct;
    this.securedAccount = securedAccount;
    this.tipYourselfProduct = tipYourselfProduct;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
