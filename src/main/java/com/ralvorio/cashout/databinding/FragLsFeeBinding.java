/*
 * Binds the fee-selection screen under a ConstraintLayout root: a cancel button, a badged confirm
 * button, a content wrapper, footer and total text, a spinner and two fee-option rows. bind looks
 * children up in a fixed order. It wraps each option row in its own ItemLsFeeBinding as soon as
 * that row is found. The first missing ID ends the block and is reported by resource name.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.cashout.lsfee.BadgedButtonView;
import com.ralvorio.core.design.widgets.RalvorioSpinner;
import androidx.viewbinding.ViewBindings;

public final class FragLsFeeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton cancelButton;

  public final BadgedButtonView confirmButton;

  public final ConstraintLayout contentWrapper;

  public final TextView footer;

  public final RalvorioSpinner loadingSpinner;

  public final ItemLsFeeBinding option1;

  public final ItemLsFeeBinding option2;

  public final TextView totalText;

  /**
   * Fields are filled by position, not by name: backButton goes to cancelButton, lsFeeBadgeButton
   * to confirmButton, feeLabelText to footer and periodSpinner to loadingSpinner.
   */
  private FragLsFeeBinding(ConstraintLayout rootView, ImageButton backButton,
      BadgedButtonView lsFeeBadgeButton, ConstraintLayout contentLayout, TextView feeLabelText,
      RalvorioSpinner periodSpinner, ItemLsFeeBinding lsFeeItemOne, ItemLsFeeBinding lsFeeItemTwo,
      TextView totalText) {
    this.rootView = rootView;
    this.cancelButton = backButton;
    this.confirmButton = lsFeeBadgeButton;
    this.contentWrapper = contentLayout;
    this.footer = feeLabelText;
    this.loadingSpinner = periodSpinner;
    this.option1 = lsFeeItemOne;
    this.option2 = lsFeeItemTwo;
    this.totalText = totalText;
  }

  public static FragLsFeeBinding bind(View view) {
    int id;
    missingId: {
      id = 2131362152;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362152);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362405;
      BadgedButtonView lsFeeBadgeButton = (BadgedButtonView) ViewBindings.findChildViewById(view, 2131362405);
      if (lsFeeBadgeButton == null) {
        break missingId;
      }

      // contentWrapper is a child ConstraintLayout distinct from the root. The root itself is only
      // cast in the final constructor call, after every lookup has passed.
      id = 2131362430;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362430);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362761;
      TextView feeLabelText = (TextView) ViewBindings.findChildViewById(view, 2131362761);
      if (feeLabelText == null) {
        break missingId;
      }

      id = 2131363147;
      RalvorioSpinner periodSpinner = (RalvorioSpinner) ViewBindings.findChildViewById(view, 2131363147);
      if (periodSpinner == null) {
        break missingId;
      }

      // The receipt binding uses these two IDs for its options too, but wraps them in
      // FastrackItemLsFeeBinding. Here they are wrapped in ItemLsFeeBinding, so the row binding
      // type is chosen by the parent binding, not by the ID.
      id = 2131363347;
      View lsFeeItemOne = ViewBindings.findChildViewById(view, 2131363347);
      if (lsFeeItemOne == null) {
        break missingId;
      }
      ItemLsFeeBinding binding_lsFeeItemOne = ItemLsFeeBinding.bind(lsFeeItemOne);

      id = 2131363348;
      View lsFeeItemTwo = ViewBindings.findChildViewById(view, 2131363348);
      if (lsFeeItemTwo == null) {
        break missingId;
      }
      ItemLsFeeBinding binding_lsFeeItemTwo = ItemLsFeeBinding.bind(lsFeeItemTwo);

      // Another layout binds this same ID as a message or footer note. Lookups only search this
      // view's descendants, so the two do not meet.
      id = 2131364091;
      TextView totalText = (TextView) ViewBindings.findChildViewById(view, 2131364091);
      if (totalText == null) {
        break missingId;
      }

      return new FragLsFeeBinding((ConstraintLayout) view, backButton, lsFeeBadgeButton, contentLayout, feeLabelText, periodSpinner, binding_lsFeeItemOne, binding_lsFeeItemTwo, totalText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
