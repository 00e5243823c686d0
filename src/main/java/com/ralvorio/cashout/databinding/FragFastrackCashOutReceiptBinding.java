/*
 * Binds the fast-track cash-out receipt layout under a ConstraintLayout root. It holds plain views
 * plus one included banner and two included fee-option rows, each wrapped in its own nested
 * binding. bind checks each child ID in a fixed order and keeps the ID being sought in id. The
 * first null leaves the labeled block, and the tail throws a NullPointerException naming that
 * resource. Only a complete set reaches the constructor.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.cashout.lsfee.BadgedButtonView;
import androidx.viewbinding.ViewBindings;

public final class FragFastrackCashOutReceiptBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView amountText;

  public final TextView feeText;

  public final ImageButton infoButton;

  public final TextView dueDateText;

  public final FirstCashoutBannerBinding firstCashoutBanner;

  public final TextView firstTimeFreeTextview;

  public final TextView footer;

  public final ImageButton helpButton;

  public final ImageView info;

  public final TextView lsFeeActualAmountTextView;

  public final TextView receiptTitleText;

  public final TextView lsFeeFreeLabelTextView;

  public final TextView lsFeeStandardAmountTextView;

  public final ConstraintLayout mainLayout;

  public final FastrackItemLsFeeBinding option1;

  public final FastrackItemLsFeeBinding option2;

  public final BadgedButtonView actionButton;

  public final View separatorView;

  public final TextView tipAmountTextView;

  public final TextView tipDescriptionTextView;

  public final TextView footerNoteText;

  public final TextView footerLinkText;

  /**
   * Fields are filled by position, not by parameter name: totalText lands in
   * firstTimeFreeTextview, lsFeeText in footer, closeButton in helpButton and cashOutAmountText in
   * lsFeeActualAmountTextView. Several neighbouring parameters are TextViews, so a swap in the
   * call at the end of bind would still compile. Adding a view means keeping this signature, the
   * assignments and that call in the same order.
   */
  private FragFastrackCashOutReceiptBinding(ConstraintLayout rootView, TextView amountText,
      TextView feeText, ImageButton infoButton, TextView dueDateText,
      FirstCashoutBannerBinding firstCashoutBanner, TextView totalText, TextView lsFeeText,
      ImageButton closeButton, ImageView infoIcon, TextView cashOutAmountText,
      TextView receiptTitleText, TextView receiptDetailText, TextView receiptNoteText,
      ConstraintLayout rootLayout, FastrackItemLsFeeBinding lsFeeItemOne,
      FastrackItemLsFeeBinding lsFeeItemTwo, BadgedButtonView actionButton, View divider,
      TextView footerText, TextView footerDetailText, TextView footerNoteText,
      TextView footerLinkText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.feeText = feeText;
    this.infoButton = infoButton;
    this.dueDateText = dueDateText;
    this.firstCashoutBanner = firstCashoutBanner;
    this.firstTimeFreeTextview = totalText;
    this.footer = lsFeeText;
    this.helpButton = closeButton;
    this.info = infoIcon;
    this.lsFeeActualAmountTextView = cashOutAmountText;
    this.receiptTitleText = receiptTitleText;
    this.lsFeeFreeLabelTextView = receiptDetailText;
    this.lsFeeStandardAmountTextView = receiptNoteText;
    this.mainLayout = rootLayout;
    this.option1 = lsFeeItemOne;
    this.option2 = lsFeeItemTwo;
    this.actionButton = actionButton;
    this.separatorView = divider;
    this.tipAmountTextView = footerText;
    this.tipDescriptionTextView = footerDetailText;
    this.footerNoteText = footerNoteText;
    this.footerLinkText = footerLinkText;
  }

  public static FragFastrackCashOutReceiptBinding bind(View view) {
    int id;
    missingId: {
      // id always holds the ID being looked up, so the tail reports the first missing child and
      // later ones are never checked.
      id = 2131362171;
      TextView amountText = (TextView) ViewBindings.findChildViewById(view, 2131362171);
      if (amountText == null) {
        break missingId;
      }

      id = 2131362172;
      TextView feeText = (TextView) ViewBindings.findChildViewById(view, 2131362172);
      if (feeText == null) {
        break missingId;
      }

      // Other bindings in this package look up this same ID and cast it to their own types. Here
      // it must be an ImageButton, or the cast throws ClassCastException before the null check
      // runs.
      id = 2131362525;
      ImageButton infoButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362525);
      if (infoButton == null) {
        break missingId;
      }

      id = 2131362552;
      TextView dueDateText = (TextView) ViewBindings.findChildViewById(view, 2131362552);
      if (dueDateText == null) {
        break missingId;
      }

      id = 2131362740;
      // The banner is fetched as a plain View and then handed to its own binding's bind. That call
      // runs before any later lookup here, so anything it throws leaves this method before the
      // remaining IDs are checked.
      View firstCashoutBanner = ViewBindings.findChildViewById(view, 2131362740);
      if (firstCashoutBanner == null) {
        break missingId;
      }
      FirstCashoutBannerBinding binding_firstCashoutBanner = FirstCashoutBannerBinding.bind(firstCashoutBanner);

      id = 2131362745;
      TextView totalText = (TextView) ViewBindings.findChildViewById(view, 2131362745);
      if (totalText == null) {
        break missingId;
      }

      id = 2131362761;
      TextView lsFeeText = (TextView) ViewBindings.findChildViewById(view, 2131362761);
      if (lsFeeText == null) {
        break missingId;
      }

      id = 2131362850;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362850);
      if (closeButton == null) {
        break missingId;
      }

      // This ID comes from an R class imported from another package rather than a literal, so its
      // value is whatever that class defines.
      id = R.id.info;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.info);
      if (infoIcon == null) {
        break missingId;
      }

      id = 2131363157;
      TextView cashOutAmountText = (TextView) ViewBindings.findChildViewById(view, 2131363157);
      if (cashOutAmountText == null) {
        break missingId;
      }

      id = 2131363163;
      TextView receiptTitleText = (TextView) ViewBindings.findChildViewById(view, 2131363163);
      if (receiptTitleText == null) {
        break missingId;
      }

      id = 2131363164;
      TextView receiptDetailText = (TextView) ViewBindings.findChildViewById(view, 2131363164);
      if (receiptDetailText == null) {
        break missingId;
      }

      id = 2131363165;
      TextView receiptNoteText = (TextView) ViewBindings.findChildViewById(view, 2131363165);
      if (receiptNoteText == null) {
        break missingId;
      }

      // The root is cast here, partway through the sequence, with no lookup. A root that is a
      // ViewGroup but not a ConstraintLayout throws ClassCastException at this point, after the
      // earlier children were found. The same object is later passed twice, so rootView and
      // mainLayout refer to one ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) view;

      id = 2131363347;
      // Both fee options use FastrackItemLsFeeBinding, so option1 and option2 expose the same
      // members. Which row becomes option1 depends only on this first ID.
      View lsFeeItemOne = ViewBindings.findChildViewById(view, 2131363347);
      if (lsFeeItemOne == null) {
        break missingId;
      }
      FastrackItemLsFeeBinding binding_lsFeeItemOne = FastrackItemLsFeeBinding.bind(lsFeeItemOne);

      id = 2131363348;
      View lsFeeItemTwo = ViewBindings.findChildViewById(view, 2131363348);
      if (lsFeeItemTwo == null) {
        break missingId;
      }
      FastrackItemLsFeeBinding binding_lsFeeItemTwo = FastrackItemLsFeeBinding.bind(lsFeeItemTwo);

      id = 2131363527;
      BadgedButtonView actionButton = (BadgedButtonView) ViewBindings.findChildViewById(view, 2131363527);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131363765;
      // No cast is applied, so any View type carrying this ID is accepted as the separator.
      View divider = ViewBindings.findChildViewById(view, 2131363765);
      if (divider == null) {
        break missingId;
      }

      id = 2131364061;
      TextView footerText = (TextView) ViewBindings.findChildViewById(view, 2131364061);
      if (footerText == null) {
        break missingId;
      }

      id = 2131364067;
      TextView footerDetailText = (TextView) ViewBindings.findChildViewById(view, 2131364067);
      if (footerDetailText == null) {
        break missingId;
      }

      id = 2131364091;
      TextView footerNoteText = (TextView) ViewBindings.findChildViewById(view, 2131364091);
      if (footerNoteText == null) {
        break missingId;
      }

      id = 2131364132;
      TextView footerLinkText = (TextView) ViewBindings.findChildViewById(view, 2131364132);
      if (footerLinkText == null) {
        break missingId;
      }

      return new FragFastrackCashOutReceiptBinding(rootLayout, amountText, feeText,
          infoButton, dueDateText, binding_firstCashoutBanner, totalText, lsFeeText, closeButton,
          infoIcon, cashOutAmountText, receiptTitleText, receiptDetailText, receiptNoteText,
          rootLayout, binding_lsFeeItemOne, binding_lsFeeItemTwo, actionButton, divider, footerText,
          footerDetailText, footerNoteText, footerLinkText);
    }
    // getResourceName turns the recorded integer into a package:type/entry name for the message.
    // If the ID is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
