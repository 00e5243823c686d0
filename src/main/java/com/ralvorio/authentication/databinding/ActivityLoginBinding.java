/*
 * Inflates the login activity layout and exposes its container and toolbar. It fails fast with a
 * NullPointerException that names the first required child it cannot find.
 */
package com.ralvorio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.authentication.R;
import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class ActivityLoginBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final FrameLayout container;
  public final RalvorioToolbar toolbar;

  private ActivityLoginBinding(LinearLayout linearLayout, FrameLayout frameLayout,
      RalvorioToolbar ralvorioToolbar) {
    this.rootView = linearLayout;
    this.container = frameLayout;
    this.toolbar = ralvorioToolbar;
  }

  public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
    // Inflated with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    View inflate = layoutInflater.inflate(R.layout.activity_login, null, false);
    // i always holds the id being looked up, so when a lookup returns null the thrown message
    // names that view; container is checked before toolbar.
    int i = R.id.container;
    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
    if (frameLayout != null) {
      i = R.id.toolbar;
      RalvorioToolbar ralvorioToolbar = (RalvorioToolbar) ViewBindings.findChildViewById(inflate, i);
      if (ralvorioToolbar != null) {
        return new ActivityLoginBinding((LinearLayout) inflate, frameLayout, ralvorioToolbar);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
