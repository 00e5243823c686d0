/*
 * Binds an already inflated view tree: bind checks that twelve children exist under the given
 * root, then keeps the root and three of them (the back button and two nested ConstraintLayouts)
 * as fields. The other nine children, which are guidelines, texts and icons, are required only as
 * a presence check and are dropped by the constructor. A missing child ends bind with a
 * NullPointerException naming that child's resource. A root that is not a ConstraintLayout fails
 * at the cast with a ClassCastException.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.ui.widgets.AlphaTouchImageView;
import androidx.viewbinding.ViewBindings;

public final class DialogManageWorkEmailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final AlphaTouchImageView backButton;

  @NonNull
  public final ConstraintLayout sheetLayout;

  @NonNull
  public final ConstraintLayout rowLayout;

  /**
   * Only rootView, backButton, sheetLayout and rowLayout are kept; the remaining nine arguments
   * are ignored.
   */
  private DialogManageWorkEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottom, @NonNull AlphaTouchImageView backButton,
      @NonNull ConstraintLayout sheetLayout, @NonNull TextView sheetHeading,
      @NonNull ImageView delegateIcon, @NonNull ImageView emailIcon, @NonNull Guideline left,
      @NonNull ConstraintLayout rowLayout, @NonNull TextView rowSubtitle,
      @NonNull Guideline right, @NonNull TextView rowText, @NonNull TextView rowHeading) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.sheetLayout = sheetLayout;
    this.rowLayout = rowLayout;
  }

  @NonNull
  public static DialogManageWorkEmailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // throw below, with id still set to the view just searched for.
    missingId: {
      // Some ids come from the imported R class and others are plain integer constants; both kinds
      // go unchanged to findChildViewById, which searches the children of rootView.
      id = R.id.bottom;
      Guideline bottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = 2131362267;
      AlphaTouchImageView backButton = (AlphaTouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362576;
      ConstraintLayout sheetLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sheetLayout == null) {
        break missingId;
      }

      id = 2131362582;
      TextView sheetHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sheetHeading == null) {
        break missingId;
      }

      id = 2131362882;
      ImageView delegateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delegateIcon == null) {
        break missingId;
      }

      id = 2131362886;
      ImageView emailIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.left;
      Guideline left = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = 2131363571;
      ConstraintLayout rowLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = 2131363572;
      TextView rowSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowSubtitle == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline right = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = 2131363880;
      TextView rowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView rowHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowHeading == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all twelve lookups have passed.
      return new DialogManageWorkEmailBinding((ConstraintLayout) rootView, bottom, backButton,
          sheetLayout, sheetHeading, delegateIcon, emailIcon, left, rowLayout, rowSubtitle, right,
          rowText, rowHeading);
    }
    // Example: if rowLayout is absent, the earlier lookups succeed, id is left at 2131363571, and
    // the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
