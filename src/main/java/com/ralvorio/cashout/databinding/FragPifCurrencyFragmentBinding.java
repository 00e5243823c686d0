/*
 * Binds an inflated currency-list layout. bind finds ten children under the root in a fixed order
 * and throws, naming the first missing id, if any lookup returns null. Otherwise it hands the
 * views to the private constructor, which stores nine in public fields next to the root. Several
 * fields receive views from ids with different names, so a field's name alone does not tell which
 * layout element it holds.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.cashout.R;
import androidx.viewbinding.ViewBindings;

public final class FragPifCurrencyFragmentBinding implements ViewBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView currencyList;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * footerLayout is the only child argument not stored. bind requires it, but it cannot be reached
   * afterwards.
   */
  private FragPifCurrencyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull Button actionButton,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView subtitleText,
      @NonNull ImageButton closeButton, @NonNull RecyclerView currencyList,
      @NonNull ImageButton backButton, @NonNull ImageView iconImage,
      @NonNull TextView footerText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
    this.currencyList = currencyList;
    this.backButton = backButton;
    this.iconImage = iconImage;
    this.footerText = footerText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPifCurrencyFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // actionButton is a Button read from the secondary_button id. The action_button id is read
      // further down as an ImageButton and stored in backButton.
      id = R.id.secondary_button;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_text;
      // subtitleText holds the view under footer_text.
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.back_button;
      // closeButton holds the view under back_button.
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currency_list;
      RecyclerView currencyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (currencyList == null) {
        break missingId;
      }

      id = R.id.action_button;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      // footerText holds the view under empty_text, so text set through that field lands on that
      // element.
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Views are passed in lookup order, which matches the constructor's parameter order. The
      // ConstraintLayout cast on rootView throws ClassCastException if the layout root is another
      // type.
      return new FragPifCurrencyFragmentBinding((ConstraintLayout) rootView, titleText, actionButton,
          footerLayout, subtitleText, closeButton, currencyList, backButton, iconImage, footerText,
          hintText);
    }
    // Reached only after a break, with id set to the first lookup that returned null. For example,
    // if currency_list is absent, it is the name reported, even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
