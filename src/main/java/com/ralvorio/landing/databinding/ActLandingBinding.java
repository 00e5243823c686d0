/*
 * Binds the act_landing layout. inflate builds the view tree without a parent, finds the container
 * and then the toolbar among its children, and wraps them with the LinearLayout root. If either
 * child is missing, it throws a NullPointerException that names the id it could not find.
 */
package com.ralvorio.landing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;
import com.ralvorio.landing.R;
import androidx.viewbinding.ViewBindings;

public final class ActLandingBinding implements ViewBinding {
  /**
   * flContainer is checked by inflate but not stored, so only the root and the toolbar are kept.
   */
  private ActLandingBinding(LinearLayout root, FrameLayout flContainer, RalvorioToolbar toolbar) {
    this.root = root;
    this.toolbar = toolbar;
  }

  public static ActLandingBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root unattached.
    View view = inflater.inflate(R.layout.act_landing, null, false);
          int id = 2131362419;
        FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
          // Each lookup must succeed before the next one runs, and id always holds the last id
          // tried so the error can name it.
          if (flContainer != null) {
          id = R.id.toolbar;
        RalvorioToolbar toolbar = (RalvorioToolbar) ViewBindings.findChildViewById(view, id);
          if (toolbar != null) {
        return new ActLandingBinding((LinearLayout) view, flContainer, toolbar);

            }
          }
    // Reached when either lookup returns null; getResourceName turns the failing id into its
    // resource name for the message.
    String name = view.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ".concat(name)));
  }

  public final LinearLayout root;

  public final RalvorioToolbar toolbar;

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
