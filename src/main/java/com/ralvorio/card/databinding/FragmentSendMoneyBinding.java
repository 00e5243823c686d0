/*
 * Holds the views of a send-money screen that shows three copyable details: an account number, a
 * routing number and a bank name. Each detail has its own container, a prompt or title label and a
 * clipboard icon. The screen also has a title, a description, two dividers and one call-to-action
 * button. All eighteen views, root included, are passed to the constructor and kept in final
 * fields, and getRoot hands the ConstraintLayout root to whoever attaches it.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentSendMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountContainer;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final ImageView accountNumberClipboardIcon;

  @NonNull
  public final TextView accountNumberPrompt;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ImageView bankNameClipboardIcon;

  @NonNull
  public final ConstraintLayout bankNameContainer;

  @NonNull
  public final TextView bankNameTitle;

  @NonNull
  public final CTAButton ctaButton;

  @NonNull
  public final TextView description;

  /**
   * Both dividers are typed only as View, so callers get nothing beyond the base View API from
   * them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout routingContainer;

  @NonNull
  public final TextView routingNumber;

  @NonNull
  public final ImageView routingNumberClipboardIcon;

  @NonNull
  public final TextView routingNumberPrompt;

  @NonNull
  public final TextView title;

  /**
   * After rootView the parameters follow the field names in alphabetical order. Eight of them are
   * TextViews, so swapping two of those compiles without error and silently binds the wrong view.
   */
  public FragmentSendMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountContainer, @NonNull TextView accountNumber,
      @NonNull ImageView accountNumberClipboardIcon, @NonNull TextView accountNumberPrompt,
      @NonNull TextView bankName, @NonNull ImageView bankNameClipboardIcon,
      @NonNull ConstraintLayout bankNameContainer, @NonNull TextView bankNameTitle,
      @NonNull CTAButton ctaButton, @NonNull TextView description, @NonNull View divider,
      @NonNull View divider2, @NonNull ConstraintLayout routingContainer,
      @NonNull TextView routingNumber, @NonNull ImageView routingNumberClipboardIcon,
      @NonNull TextView routingNumberPrompt, @NonNull TextView title) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.accountNumber = accountNumber;
    this.accountNumberClipboardIcon = accountNumberClipboardIcon;
    this.accountNumberPrompt = accountNumberPrompt;
    this.bankName = bankName;
    this.bankNameClipboardIcon = bankNameClipboardIcon;
    this.bankNameContainer = bankNameContainer;
    this.bankNameTitle = bankNameTitle;
    this.ctaButton = ctaButton;
    this.description = description;
    this.divider = divider;
    this.divider2 = divider2;
    this.routingContainer = routingContainer;
    this.routingNumber = routingNumber;
    this.routingNumberClipboardIcon = routingNumberClipboardIcon;
    this.routingNumberPrompt = routingNumberPrompt;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
