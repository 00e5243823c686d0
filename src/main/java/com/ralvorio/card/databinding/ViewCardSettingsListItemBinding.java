/*
 * Holds the views of one card-settings list row: an icon, a title, a next arrow, a progress
 * spinner and a toggle switch. The root is typed only as View, so getRoot exposes nothing
 * layout-specific.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class ViewCardSettingsListItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView textTitle;

  /**
   * SwitchCompat comes from AppCompat, so this field holds the AppCompat switch rather than the
   * platform Switch.
   */
  @NonNull
  public final SwitchCompat toggle;

  public ViewCardSettingsListItemBinding(@NonNull View rootView, @NonNull ImageView imageIcon,
      @NonNull ImageView imageNext, @NonNull ProgressBar spinner, @NonNull TextView textTitle,
      @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.imageNext = imageNext;
    this.spinner = spinner;
    this.textTitle = textTitle;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
