/*
 * Binds a view whose root must contain eleven children, ranging from a Space and two RadioButtons
 * to a progress header and two CTAButtons. bind checks each one in a fixed order and throws a
 * NullPointerException naming the first absent child. The constructor then keeps eight of them,
 * with the root, as public final fields, and drops the Space and both RadioButtons.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.ProgressHeaderWidget;
import androidx.viewbinding.ViewBindings;

public final class FragWorkEmailSentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Callers reach the radio buttons only through this group, since rbYes and rbNo are not stored.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ProgressHeaderWidget progressHeader;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView footer;

  @NonNull
  public final CTAButton primaryButton;

  @NonNull
  public final CTAButton secondaryButton;

  /**
   * space, rbYes and rbNo are required by bind but ignored here.
   */
  private FragWorkEmailSentBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull ImageView icon, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbYes, @NonNull RadioButton rbNo,
      @NonNull ProgressHeaderWidget progressHeader, @NonNull TextView subtitle,
      @NonNull TextView message, @NonNull TextView footer, @NonNull CTAButton primaryButton,
      @NonNull CTAButton secondaryButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.radioGroup = radioGroup;
    this.progressHeader = progressHeader;
    this.subtitle = subtitle;
    this.message = message;
    this.footer = footer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static FragWorkEmailSentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362088;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The group and its two buttons use the consecutive ids 2131363344, 2131363345 and
      // 2131363346; if only rbNo is missing, the break leaves id at 2131363346 for the message.
      id = 2131363344;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131363345;
      RadioButton rbYes = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = 2131363346;
      RadioButton rbNo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = 2131363532;
      ProgressHeaderWidget progressHeader = (ProgressHeaderWidget) ViewBindings.findChildViewById(rootView, id);
      if (progressHeader == null) {
        break missingId;
      }

      id = 2131363553;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // message is filled from id 2131363880, and footer, on the next lookup, from R.id.title.
      id = 2131363880;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131364295;
      CTAButton primaryButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131364296;
      CTAButton secondaryButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Built only after all eleven lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragWorkEmailSentBinding((ConstraintLayout) rootView, space, icon, radioGroup,
          rbYes, rbNo, progressHeader, subtitle, message, footer, primaryButton, secondaryButton);
    }
    // getResourceName turns the last tried id into its resource name for the message; an id with
    // no resource name would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
