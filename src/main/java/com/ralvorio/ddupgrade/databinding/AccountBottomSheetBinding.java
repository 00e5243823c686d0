/*
 * Holds typed references to the views of an account bottom sheet layout, filled by bind from an
 * already inflated ConstraintLayout. bind looks each child up by resource id, passes the results
 * to the constructor, then stores the view as root, which getRoot returns.
 * FragDirectDepositSetupBinding.bind calls this bind on its bottom_sheet child, so an instance can
 * sit nested as that binding's bottomSheet field.
 */
package com.ralvorio.ddupgrade.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AccountBottomSheetBinding
  implements ViewBinding
{
  /**
   * Every view field is public and final. A field is null when the layout has no view with its id,
   * because findViewById returns null and casting null succeeds.
   */
  public final ConstraintLayout accountContainer;
  public final TextView accountDescription;
  public final ImageView accountNumberClipboardIcon;
  public final TextView accountTitle;
  public final ConstraintLayout bankInfoContainer;
  public final ImageView bankNameClipboardIcon;
  public final ConstraintLayout bankNameContainer;
  /**
   * When bind runs on the view whose id is bottom_sheet, as FragDirectDepositSetupBinding does,
   * this field refers to that same root view, since findViewById checks the view's own id before
   * its children.
   */
  public final ConstraintLayout bottomSheet;
  public final TextView bsDirectDepositFormAccountNumber;
  public final TextView bsDirectDepositFormAccountNumberPrompt;
  public final TextView bsDirectDepositFormBankName;
  public final TextView bsDirectDepositFormBankNameTitle;
  public final TextView bsDirectDepositFormRoutingNumber;
  public final TextView bsDirectDepositFormRoutingNumberPrompt;
  public final View divider;
  public final View divider2;
  public final ImageView dragIcon;
  public final View peekView;
  /**
   * Set by the constructor from its first argument; bind passes the same view both here and as
   * root, so both fields then point at one object.
   */
  public final ConstraintLayout rootView;
  public final ConstraintLayout routingContainer;
  public final ImageView routingNumberClipboardIcon;
  
  public AccountBottomSheetBinding(ConstraintLayout rootView, ConstraintLayout accountContainer, TextView accountDescription, ImageView accountNumberClipboardIcon, TextView accountTitle, ConstraintLayout bankInfoContainer, ImageView bankNameClipboardIcon, ConstraintLayout bankNameContainer, ConstraintLayout bottomSheet, TextView bsDirectDepositFormAccountNumber, TextView bsDirectDepositFormAccountNumberPrompt, TextView bsDirectDepositFormBankName, TextView bsDirectDepositFormBankNameTitle, TextView bsDirectDepositFormRoutingNumber, TextView bsDirectDepositFormRoutingNumberPrompt, View divider, View divider2, ImageView dragIcon, View peekView, ConstraintLayout routingContainer, ImageView routingNumberClipboardIcon)
  {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.accountDescription = accountDescription;
    this.accountNumberClipboardIcon = accountNumberClipboardIcon;
    this.accountTitle = accountTitle;
    this.bankInfoContainer = bankInfoContainer;
    this.bankNameClipboardIcon = bankNameClipboardIcon;
    this.bankNameContainer = bankNameContainer;
    this.bottomSheet = bottomSheet;
    this.bsDirectDepositFormAccountNumber = bsDirectDepositFormAccountNumber;
    this.bsDirectDepositFormAccountNumberPrompt = bsDirectDepositFormAccountNumberPrompt;
    this.bsDirectDepositFormBankName = bsDirectDepositFormBankName;
    this.bsDirectDepositFormBankNameTitle = bsDirectDepositFormBankNameTitle;
    this.bsDirectDepositFormRoutingNumber = bsDirectDepositFormRoutingNumber;
    this.bsDirectDepositFormRoutingNumberPrompt = bsDirectDepositFormRoutingNumberPrompt;
    this.divider = divider;
    this.divider2 = divider2;
    this.dragIcon = dragIcon;
    this.peekView = peekView;
    this.routingContainer = routingContainer;
    this.routingNumberClipboardIcon = routingNumberClipboardIcon;
  }

  /**
   * Assigned only by bind after construction. An instance made by calling the constructor directly
   * leaves this null, so getRoot returns null while rootView still holds the view.
   */
  private ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /** Looks up the views of R.layout.account_bottom_sheet by the ids named after the constructor's parameters. */
  public static AccountBottomSheetBinding bind(android.view.View view) {
    // The first cast requires the passed view to be a ConstraintLayout, or a ClassCastException is
    // thrown. Each child cast requires the found view to be of the listed type, while a missing id
    // gives null rather than an error. A null view argument throws NullPointerException at the
    // first findViewById.
    AccountBottomSheetBinding binding = new AccountBottomSheetBinding((ConstraintLayout) view,
        (ConstraintLayout) view.findViewById(com.landemex.R.id.account_container),
        (TextView) view.findViewById(com.landemex.R.id.account_description),
        (ImageView) view.findViewById(com.landemex.R.id.account_number_clipboard_icon),
        (TextView) view.findViewById(com.landemex.R.id.account_title),
        (ConstraintLayout) view.findViewById(com.landemex.R.id.bank_info_container),
        (ImageView) view.findViewById(com.landemex.R.id.bank_name_clipboard_icon),
        (ConstraintLayout) view.findViewById(com.landemex.R.id.bank_name_container),
        (ConstraintLayout) view.findViewById(com.landemex.R.id.bottom_sheet),
        (TextView) view.findViewById(com.landemex.R.id.bs_direct_deposit_form_account_number),
        (TextView) view.findViewById(com.landemex.R.id.bs_direct_deposit_form_account_number_prompt),
        (TextView) view.findViewById(com.landemex.R.id.bs_direct_deposit_form_bank_name),
        (TextView) view.findViewById(com.landemex.R.id.bs_direct_deposit_form_bank_name_title),
        (TextView) view.findViewById(com.landemex.R.id.bs_direct_deposit_form_routing_number),
        (TextView) view.findViewById(com.landemex.R.id.bs_direct_deposit_form_routing_number_prompt),
        (View) view.findViewById(com.landemex.R.id.divider),
        (View) view.findViewById(com.landemex.R.id.divider2),
        (ImageView) view.findViewById(com.landemex.R.id.drag_icon),
        (View) view.findViewById(com.landemex.R.id.peek_view),
        (ConstraintLayout) view.findViewById(com.landemex.R.id.routing_container),
        (ImageView) view.findViewById(com.landemex.R.id.routing_number_clipboard_icon));
    binding.root = (ConstraintLayout) view;
    return binding;
  }
}
