/*
 * Binds a work-email view holder. bind requires a detail text, an icon, a title and a further text
 * view under the root, searched in that order. The private constructor keeps all but the title as
 * public fields. Failure on any search throws with the resource name of the first child not found.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import androidx.viewbinding.ViewBindings;

public final class ViewholderWorkEmailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView detail;

  public final ImageView icon;

  public final TextView label;

  /**
   * bind checks that the title is present, but the constructor does not store it, so callers can
   * reach only detail, icon and label.
   */
  private ViewholderWorkEmailBinding(ConstraintLayout rootView, TextView detail, ImageView icon,
      TextView title, TextView label) {
    this.rootView = rootView;
    this.detail = detail;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewholderWorkEmailBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362590;
      TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }
      // This icon is found by a literal id, not by R.id.icon as in the location and warning
      // bindings.
      id = 2131363263;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // This id is cast to TextView here, while FragWorkEmailSubmitBinding casts the same id to
      // RalvorioTextInputLayout. The two bindings therefore cannot share one view tree.
      id = 2131364311;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      return new ViewholderWorkEmailBinding((ConstraintLayout) rootView, detail, icon, title,
          label);
    }
    // Because id is updated before each search, the message names the first absent view. For
    // example, it names the R title id if detail and icon were found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
