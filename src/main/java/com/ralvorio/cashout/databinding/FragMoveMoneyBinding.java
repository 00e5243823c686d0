/*
 * Binds the move-money layout under a ConstraintLayout root: icons, dividers, text, a close button
 * and a nested content ConstraintLayout. bind looks up nineteen children in a fixed order,
 * recording each ID before its lookup. The first null breaks out of the labeled block, and the
 * tail throws a NullPointerException naming that resource. Dividers are fetched as plain View
 * without a cast, while every other child is cast to its widget type, so a type mismatch throws
 * ClassCastException instead.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragMoveMoneyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView sourceIcon;

  public final View sourceDivider;

  public final ImageView destinationIcon;

  public final TextView sourceLabelText;

  /**
   * A child ConstraintLayout, distinct from rootView, which is what getRoot returns.
   */
  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final ImageButton closeButton;

  public final TextView amountText;

  public final ImageView arrowIcon;

  public final View middleDivider;

  public final TextView transferTimeText;

  public final ImageView feeIcon;

  public final TextView feeText;

  public final ImageView statusIcon;

  public final View bottomDivider;

  public final TextView bottomText;

  public final ImageView bottomIcon;

  public final TextView bottomNoteText;

  /**
   * Each parameter goes to the field of the same name. Many parameters share a type, so the order
   * must match the call at the end of bind; swapping two in that call would still compile.
   */
  private FragMoveMoneyBinding(ConstraintLayout rootView, ImageView sourceIcon, View sourceDivider,
      ImageView destinationIcon, TextView sourceLabelText, ImageView iconImage,
      ConstraintLayout contentLayout, TextView titleText, ImageButton closeButton,
      TextView amountText, ImageView arrowIcon, View middleDivider, TextView transferTimeText,
      ImageView feeIcon, TextView feeText, ImageView statusIcon, View bottomDivider,
      TextView bottomText, ImageView bottomIcon, TextView bottomNoteText) {
    this.rootView = rootView;
    this.sourceIcon = sourceIcon;
    this.sourceDivider = sourceDivider;
    this.destinationIcon = destinationIcon;
    this.sourceLabelText = sourceLabelText;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.amountText = amountText;
    this.arrowIcon = arrowIcon;
    this.middleDivider = middleDivider;
    this.transferTimeText = transferTimeText;
    this.feeIcon = feeIcon;
    this.feeText = feeText;
    this.statusIcon = statusIcon;
    this.bottomDivider = bottomDivider;
    this.bottomText = bottomText;
    this.bottomIcon = bottomIcon;
    this.bottomNoteText = bottomNoteText;
  }

  /**
   * findChildViewById searches the view's descendants and returns the first match in child order,
   * so with duplicate IDs the earliest child subtree wins.
   */
  public static FragMoveMoneyBinding bind(View view) {
    int id;
    missingId: {
      // Lookups here run in ascending ID order. If a layout lacks both this child and a later one,
      // only this first ID appears in the exception.
      id = 2131361940;
      ImageView sourceIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361940);
      if (sourceIcon == null) {
        break missingId;
      }

      id = 2131361941;
      // No cast is applied, so any View subclass carrying this ID is accepted as a divider.
      View sourceDivider = ViewBindings.findChildViewById(view, 2131361941);
      if (sourceDivider == null) {
        break missingId;
      }

      id = 2131361942;
      ImageView destinationIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361942);
      if (destinationIcon == null) {
        break missingId;
      }

      id = 2131361943;
      TextView sourceLabelText = (TextView) ViewBindings.findChildViewById(view, 2131361943);
      if (sourceLabelText == null) {
        break missingId;
      }

      id = 2131361972;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131361972);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131361973;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361973);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131361974;
      TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131361974);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362028;
      // The close control must be an ImageButton. A plain ImageView with this ID would pass the
      // null check but fail the cast with ClassCastException.
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362028);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362841;
      TextView amountText = (TextView) ViewBindings.findChildViewById(view, 2131362841);
      if (amountText == null) {
        break missingId;
      }

      id = 2131364141;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(view, 2131364141);
      if (arrowIcon == null) {
        break missingId;
      }

      id = 2131364142;
      View middleDivider = ViewBindings.findChildViewById(view, 2131364142);
      if (middleDivider == null) {
        break missingId;
      }

      id = 2131364143;
      TextView transferTimeText = (TextView) ViewBindings.findChildViewById(view, 2131364143);
      if (transferTimeText == null) {
        break missingId;
      }

      id = 2131364144;
      ImageView feeIcon = (ImageView) ViewBindings.findChildViewById(view, 2131364144);
      if (feeIcon == null) {
        break missingId;
      }

      id = 2131364145;
      TextView feeText = (TextView) ViewBindings.findChildViewById(view, 2131364145);
      if (feeText == null) {
        break missingId;
      }

      id = 2131364146;
      ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(view, 2131364146);
      if (statusIcon == null) {
        break missingId;
      }

      id = 2131364147;
      View bottomDivider = ViewBindings.findChildViewById(view, 2131364147);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131364148;
      TextView bottomText = (TextView) ViewBindings.findChildViewById(view, 2131364148);
      if (bottomText == null) {
        break missingId;
      }

      id = 2131364149;
      ImageView bottomIcon = (ImageView) ViewBindings.findChildViewById(view, 2131364149);
      if (bottomIcon == null) {
        break missingId;
      }

      id = 2131364150;
      TextView bottomNoteText = (TextView) ViewBindings.findChildViewById(view, 2131364150);
      if (bottomNoteText == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found. A root that is not a
      // ConstraintLayout throws ClassCastException only once every child check has passed.
      return new FragMoveMoneyBinding((ConstraintLayout) view, sourceIcon, sourceDivider,
          destinationIcon, sourceLabelText, iconImage, contentLayout, titleText, closeButton,
          amountText, arrowIcon, middleDivider, transferTimeText, feeIcon, feeText, statusIcon,
          bottomDivider, bottomText, bottomIcon, bottomNoteText);
    }
    // getResourceName turns the recorded integer into a package:type/entry name. If the ID is
    // unknown to these resources, it throws Resources.NotFoundException instead of the intended
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the outer layout passed by bind, not contentLayout.
    return rootView;
  }
}
