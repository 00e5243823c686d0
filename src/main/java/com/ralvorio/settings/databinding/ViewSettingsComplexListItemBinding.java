package com.ralvorio.settings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View references for one settings list item: title, content, status text and icon, and chevron.
 */
public final class ViewSettingsComplexListItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageChevron;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTitle;

  /**
   * The three TextViews share a type, so only argument order keeps title, content and status
   * apart.
   */
  public ViewSettingsComplexListItemBinding(@NonNull View rootView,
      @NonNull ImageView imageChevron, @NonNull ImageView imageStatus,
      @NonNull TextView textContent, @NonNull TextView textStatus, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageChevron = imageChevron;
    this.imageStatus = imageStatus;
    this.textContent = textContent;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  /**
   * The root is typed only as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
