/*
 * Fills a SettingsListReferAFriendItemView with a list-item layout and binds its icon, end icon,
 * title, label and toggle. inflate adds the layout's views under the parent and looks up five ids
 * in a fixed order. It builds the binding around the parent only if all five are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.ralvorio.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.settings.ui.SettingsListReferAFriendItemView;
import androidx.viewbinding.ViewBindings;

public final class ViewSettingsListItemReferralExperimentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView endIconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final SwitchCompat toggle;

  /**
   * The root is the parent the views were inflated into.
   */
  private ViewSettingsListItemReferralExperimentBinding(@NonNull View rootView,
      @NonNull ImageView iconView, @NonNull ImageView endIconView, @NonNull TextView titleText,
      @NonNull TextView newLabel, @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.endIconView = endIconView;
    this.titleText = titleText;
    this.newLabel = newLabel;
    this.toggle = toggle;
  }

  @NonNull
  public static ViewSettingsListItemReferralExperimentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull SettingsListReferAFriendItemView parent) {
    // The layout is attached to the parent rather than returned as a detached view, which is why
    // every lookup below searches the parent.
    inflater.inflate(2131559091, parent);
    // Declared outside the labeled block so the throw after it can read whichever id failed.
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
      TextView newLabel = ViewBindings.findChildViewById(parent, id);
      if (newLabel == null) {
        break missingId;
      }

      id = 2131364106;
      // A child with this id that is not a SwitchCompat fails here with ClassCastException rather
      // than yielding null.
      SwitchCompat toggle = ViewBindings.findChildViewById(parent, id);
      if (toggle == null) {
        break missingId;
      }

      return new ViewSettingsListItemReferralExperimentBinding(parent, iconView,
          endIconView, titleText, newLabel, toggle);
    }
    // If the id cannot be resolved, getResourceName throws Resources.NotFoundException, and that
    // exception replaces the message built below.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
