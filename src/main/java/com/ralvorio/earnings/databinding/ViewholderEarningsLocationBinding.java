/*
 * Binds an earnings location item. bind searches the given root for an action button, an icon, a
 * MapView and a title, in that order, and the constructor exposes all four as public fields.
 * Callers get an instance only through bind. A missing child stops the search and raises an
 * exception naming that child's resource.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.MapView;

public final class ViewholderEarningsLocationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CTAButton actionButton;

  public final ImageView icon;

  /**
   * A MapView shows its map only when its host forwards lifecycle calls such as onCreate and
   * onResume to it. This binding only holds the reference.
   */
  public final MapView map;

  public final TextView title;

  private ViewholderEarningsLocationBinding(ConstraintLayout rootView, CTAButton actionButton,
      ImageView icon, MapView map, TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.icon = icon;
    this.map = map;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewholderEarningsLocationBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362574;
      CTAButton actionButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = 2131363182;
      MapView map = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all four searches succeed, so a root of
      // the wrong type fails with ClassCastException instead of the missing-view message.
      return new ViewholderEarningsLocationBinding((ConstraintLayout) rootView, actionButton, icon,
          map, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
