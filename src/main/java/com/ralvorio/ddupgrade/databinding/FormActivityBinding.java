/*
 * Binds the toolbar and container of the form_activity layout under a LinearLayout root: inflate
 * creates the view and bind fills the typed fields. The two static placeholder fields are public
 * and mutable, and every instance shares them.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class FormActivityBinding
  implements ViewBinding
{
  public static double placeholderAmount = 0.0;
  public static String placeholderText = "";
  public final FrameLayout container;
  public final LinearLayout rootView;
  public final RalvorioToolbar toolbar;
  
  public FormActivityBinding(LinearLayout rootView, FrameLayout container, RalvorioToolbar toolbar)
  {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  private LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /** Looks up the views of R.layout.form_activity by the ids named after the constructor's parameters. */
  public static FormActivityBinding bind(android.view.View view) {
    FormActivityBinding binding = new FormActivityBinding((LinearLayout) view,
        (FrameLayout) view.findViewById(com.landemex.R.id.container),
        (RalvorioToolbar) view.findViewById(com.landemex.R.id.toolbar));
    binding.root = (LinearLayout) view;
    return binding;
  }

  public static FormActivityBinding inflate(android.view.LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  public static FormActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows parent for LayoutParams. addView
    // attaches the view afterwards and needs a non-null parent when attachToParent is true.
    android.view.View root = inflater.inflate(com.landemex.R.layout.form_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
