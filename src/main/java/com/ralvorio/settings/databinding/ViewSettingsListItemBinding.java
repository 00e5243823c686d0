/*
 * Inflates a list-item layout directly into a SettingsListItem and exposes its icon, end icon,
 * title, subtitle and toggle as non-null fields. inflate first attaches the layout's views to the
 * given parent, then searches that parent for five ids in order. On success the parent itself
 * becomes the binding's root. A missing id raises a NullPointerException that names it.
 */
package com.ralvorio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.settings.ui.SettingsListItem;
import androidx.viewbinding.ViewBindings;

public final class ViewSettingsListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView endIconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SwitchCompat toggle;

  private ViewSettingsListItemBinding(@NonNull View rootView, @NonNull ImageView iconView,
      @NonNull ImageView endIconView, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.endIconView = endIconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toggle = toggle;
  }

  @NonNull
  public static ViewSettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull SettingsListItem parent) {
    // A non-null parent makes the inflater attach the new views to it, so the lookups below search
    // the parent's children. Calling inflate again on the same parent adds a second set of
    // children, and the lookups, which walk children in order, would return views from the first
    // set.
    inflater.inflate(2131559090, parent);
    int id;
    missingId: {
      id = 2131362913;
      ImageView iconView = ViewBindings.findChildViewById(parent, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362922;
      ImageView endIconView = ViewBindings.findChildViewById(parent, id);
      if (endIconView == null) {
        break missingId;
      }

      id = 2131363970;
      TextView titleText = ViewBindings.findChildViewById(parent, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364029;
      TextView subtitleText = ViewBindings.findChildViewById(parent, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364106;
      SwitchCompat toggle = ViewBindings.findChildViewById(parent, id);
      if (toggle == null) {
        break missingId;
      }

      // The parent is stored as the root, not a newly inflated view, so getRoot returns the
      // SettingsListItem itself.
      return new ViewSettingsListItemBinding(parent, iconView, endIconView, titleText,
          subtitleText, toggle);
    }
    // The id is resolved against the parent's resources, because the parent is the only view this
    // method holds directly.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
