/*
 * Binds an earnings method item. bind fetches a leading icon, a detail text, a method icon and a
 * name text under the given root, in that order, and the private constructor stores them as public
 * fields. Any null result ends the search and throws with the resource name of that child.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewholderEarningsMethodBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView leadingIcon;

  public final TextView methodDetail;

  public final ImageView methodIcon;

  public final TextView methodName;

  private ViewholderEarningsMethodBinding(ConstraintLayout rootView, ImageView leadingIcon,
      TextView methodDetail, ImageView methodIcon, TextView methodName) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.methodDetail = methodDetail;
    this.methodIcon = methodIcon;
    this.methodName = methodName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewholderEarningsMethodBinding bind(View rootView) {
    int id;
    missingId: {
      // This id is the one ViewholderEarningsWarningBinding binds as its warningIcon. Each search
      // is limited to its own root, so each layout resolves its own view.
      id = 2131362234;
      ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }
      id = 2131362568;
      TextView methodDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (methodDetail == null) {
        break missingId;
      }
      id = 2131362569;
      ImageView methodIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (methodIcon == null) {
        break missingId;
      }
      id = 2131362570;
      TextView methodName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (methodName == null) {
        break missingId;
      }
      // Every argument here is non-null, because each search above was checked before control
      // reached this return.
      return new ViewholderEarningsMethodBinding((ConstraintLayout) rootView, leadingIcon,
          methodDetail, methodIcon, methodName);
    }
    // id still holds the value set just before the failing search. For example, it is 2131362569
    // if the method icon was the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
