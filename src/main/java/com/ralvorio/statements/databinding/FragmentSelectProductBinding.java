/*
 * Binds a LinearLayout screen holding four divider views and four product buttons, each looked up
 * by resource ID among the root's children. bind checks the views one at a time in a fixed order
 * and stops at the first missing one, and getRoot returns the layout root it was built from.
 */
package com.ralvorio.statements.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.statements.R;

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

  /**
   * The shared id variable always holds the ID of the last lookup, so when one fails it names
   * exactly that view. For example, if the four dividers and ralvorio_card are found but
   * ralvorio_express_product is not, id stays R.id.ralvorio_express_product. rootView must itself
   * be a LinearLayout, because the success path casts it.
   */
  public static FragmentSelectProductBinding bind(View rootView) {
    int id = R.id.divider_1;
    View divider1 = ViewBindings.findChildViewById(rootView, id);
    if (divider1 != null) {
      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 != null) {
        id = R.id.divider_3;
        View divider3 = ViewBindings.findChildViewById(rootView, id);
        if (divider3 != null) {
          id = R.id.divider_4;
          View divider4 = ViewBindings.findChildViewById(rootView, id);
          if (divider4 != null) {
            id = R.id.ralvorio_card;
            Button ralvorioCard = ViewBindings.findChildViewById(rootView, id);
            if (ralvorioCard != null) {
              id = R.id.ralvorio_express_product;
              Button ralvorioExpressProduct = ViewBindings.findChildViewById(rootView, id);
              if (ralvorioExpressProduct != null) {
                id = R.id.secured_account;
                Button securedAccount = ViewBindings.findChildViewById(rootView, id);
                if (securedAccount != null) {
                  id = R.id.tip_yourself_product;
                  Button tipYourselfProduct = ViewBindings.findChildViewById(rootView, id);
                  if (tipYourselfProduct != null) {
                    return new FragmentSelectProductBinding((LinearLayout) rootView, divider1, divider2,
                        divider3, divider4, ralvorioCard, ralvorioExpressProduct, securedAccount,
                        tipYourselfProduct);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a lookup returned null; getResourceName turns the numeric ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails the whole bind here, so callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
