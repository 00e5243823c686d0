/*
 * Binds the credit-monitoring terms-of-service layout to typed fields: a ConstraintLayout root and
 * a FragmentContainerView body. Callers either inflate the layout or pass an existing view to
 * bind. bind looks up the body container and throws if it is missing. getRoot hands back the root
 * through route, which returns it only when the key's runtime remainder selects that case.
 */
package com.ralvorio.creditmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.creditmonitoring.R;

import constants.DispatchKeys;

public final class ActivityCreditMonitoringTosBinding implements ViewBinding {
  @Override
  public View getRoot() {
    // Returns null instead of the root view if this key misses the root case.
    return (View) route(499671);
  }

  private Object route(int key, Object... args) {
    // The action is picked by the key modulo a divisor derived at runtime.
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 5541:
        return rootView;
      default:
        return null;
    }
  }

  public Object dispatch(int key, Object... args) {
    return route(key, args);
  }

  public final ConstraintLayout rootView;

  /**
   * Guaranteed non-null for any binding made by bind, which throws first.
   */
  public final FragmentContainerView bodyContainer;

  public ActivityCreditMonitoringTosBinding(ConstraintLayout rootView,
      FragmentContainerView bodyContainer) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
  }

  public static ActivityCreditMonitoringTosBinding inflate(LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the inflated view is not attached
    // anywhere, and the caller must add it to a hierarchy.
    return bind(inflater.inflate(R.layout.activity_credit_monitoring_tos, null, false));
  }

  public static ActivityCreditMonitoringTosBinding bind(View rootView) {
    // Searches only rootView's descendants for the body_container id.
    FragmentContainerView bodyContainer = ViewBindings.findChildViewById(rootView, R.id.body_container);
    if (bodyContainer == null) {
      // The message names the missing id by its resource name, which comes from rootView's
      // Resources.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.body_container)));
    }
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityCreditMonitoringTosBinding((ConstraintLayout) rootView, bodyContainer);
  }
}
