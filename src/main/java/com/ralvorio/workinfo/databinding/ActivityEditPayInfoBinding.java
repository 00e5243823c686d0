/*
 * Inflates the pay-info editing activity layout and exposes its LinearLayout root and its toolbar
 * as public fields. inflate confirms that both the container and the toolbar are present before it
 * builds the binding. If either is absent, it throws a NullPointerException that names the first
 * missing id.
 */
package com.ralvorio.workinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;
import com.ralvorio.workinfo.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditPayInfoBinding implements ViewBinding {

  public final LinearLayout root;
  public final RalvorioToolbar toolbar;

  private ActivityEditPayInfoBinding(LinearLayout root, FrameLayout container,
      RalvorioToolbar toolbar) {
    this.root = root;
    this.toolbar = toolbar;
  }

  public static ActivityEditPayInfoBinding inflate(LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached to anything, so the caller must
    // place getRoot() itself, for example as the activity's content view.
    View rootView = inflater.inflate(R.layout.activity_edit_pay_info, null, false);
    // i always holds the id currently being looked up, so the exception below names the view that
    // was not found.
    int i = R.id.container;
    FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    if (container != null) {
      i = R.id.toolbar;
      RalvorioToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar != null) {
        return new ActivityEditPayInfoBinding((LinearLayout) rootView, container, toolbar);
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }


  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
