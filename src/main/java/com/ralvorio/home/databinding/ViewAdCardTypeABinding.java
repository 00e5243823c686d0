/*
 * Inflates and binds the type-A ad card inside an AdView. bind() inflates the layout without
 * attaching it, adds the new view to the AdView itself, and then looks up a title, an icon and a
 * subtitle. The first missing child ends the labeled block and is reported by name. Unlike the
 * other bindings here, this one receives an inflater and a parent instead of an already inflated
 * view.
 */
package com.ralvorio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.home.view.levelup.cards.ad.AdView;
import androidx.viewbinding.ViewBindings;

public final class ViewAdCardTypeABinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleView;

  public final ImageView iconView;

  public final TextView subtitleView;

  private ViewAdCardTypeABinding(ConstraintLayout rootView, TextView titleView,
      ImageView iconView, TextView subtitleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
  }

  public static ViewAdCardTypeABinding bind(LayoutInflater inflater, AdView parent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // that root is what the child lookups search.
    View root = inflater.inflate(2131559058, parent, false);
    // The view is added to the parent before the lookups. It stays attached even when a missing
    // child makes bind() throw.
    parent.addView(root);

    int id;
    missingId: {
      id = 2131362079;
      TextView titleView = (TextView) ViewBindings.findChildViewById(root, 2131362079);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362525;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, 2131362525);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362849;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(root, 2131362849);
      if (subtitleView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three children are found.
      return new ViewAdCardTypeABinding((ConstraintLayout) root, titleView, iconView, subtitleView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
