/*
 * Wraps an inflated currency bottom-sheet layout in typed view references. The static bind method
 * looks up eighteen child views by resource id in a fixed order. If every lookup succeeds, it
 * passes them to the private constructor, which keeps fourteen in public final fields alongside
 * the root. The first lookup that returns null skips the rest and throws, naming that id, so a
 * caller gets either a fully built object or an exception. The fields are set once and never
 * reassigned.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.cashout.R;
import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond view references, all assigned in the constructor, and does no inflation of
 * its own, so the layout must already exist when bind is called.
 */
public final class FragPifCurrencyBottomSheetDialogBinding implements ViewBinding {

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView currencyList;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CTAButton primaryButton;

  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because of the cast
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CTAButton secondaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Takes all eighteen looked-up views but stores fourteen. headerImage, scrollContainer,
   * footerLayout and dividerView are accepted and then dropped, so bind checks that they exist but
   * the binding gives no way to reach them.
   */
  private FragPifCurrencyBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView headerImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView descriptionText,
      @NonNull CTAButton primaryButton, @NonNull NestedScrollView scrollContainer,
      @NonNull CTAButton secondaryButton, @NonNull ImageButton closeButton,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView footerText,
      @NonNull ImageButton backButton, @NonNull RecyclerView currencyList,
      @NonNull ImageButton actionButton, @NonNull ImageView iconImage, @NonNull TextView emptyText,
      @NonNull View dividerView, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.closeButton = closeButton;
    this.footerText = footerText;
    this.backButton = backButton;
    this.currencyList = currencyList;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.emptyText = emptyText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPifCurrencyBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup, so when a break leaves the block it still holds the id that
    // failed. Java accepts reading it at the throw because every break follows an assignment.
    int id;
    // Each null check jumps out of this labeled block to the error path. Reaching the return
    // inside it means all eighteen lookups succeeded.
    missingId: {
      id = R.id.title_text;
      // If a view with this id exists but is not a TextView, the cast throws ClassCastException,
      // and the missing-view message is never built.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Required even though no field keeps it, so removing header_image from the layout makes
      // bind throw.
      id = R.id.header_image;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      CTAButton primaryButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      CTAButton secondaryButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.currency_list;
      RecyclerView currencyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (currencyList == null) {
        break missingId;
      }

      id = R.id.action_button;
      ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type under header_divider passes. It becomes the
      // constructor's dividerView argument.
      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. Any other root
      // type throws ClassCastException here, after all children were found.
      return new FragPifCurrencyBottomSheetDialogBinding((ConstraintLayout) rootView, titleText,
          subtitleText, headerImage, contentLayout, descriptionText, primaryButton, scrollContainer,
          secondaryButton, closeButton, footerLayout, footerText, backButton, currencyList,
          actionButton, iconImage, emptyText, headerDivider, hintText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    // If both title_text and hint_text are missing, only title_text is reported, because the
    // lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
