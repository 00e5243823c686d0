/*
 * Binds an earnings header item. bind finds a label and then a title under the root and passes
 * them to the constructor. The constructor is public, so callers can also build the binding from
 * views they already hold, without the presence checks that bind performs.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import androidx.viewbinding.ViewBindings;

public final class ViewholderEarningsHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView label;

  public final TextView title;

  public ViewholderEarningsHeaderBinding(ConstraintLayout rootView, TextView label,
      TextView title) {
    this.rootView = rootView;
    this.label = label;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewholderEarningsHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // The label uses the same literal id that FragWorkEmailSubmitBinding uses for its subtitle.
      // Each search is limited to the given root, so the same id in separate layouts does not
      // clash.
      id = 2131363880;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // title is looked up with the id from the imported R class rather than a literal number.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new ViewholderEarningsHeaderBinding((ConstraintLayout) rootView, label, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
