/*
 * Binds the toolbar and container of the act_payday_summary layout: inflate creates the view, and
 * bind wires it into typed fields under a ConstraintLayout root.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class ActPaydaySummaryBinding
  implements ViewBinding
{
  public final FrameLayout container;
  public final ConstraintLayout rootView;
  public final RalvorioToolbar toolbar;
  
  public ActPaydaySummaryBinding(ConstraintLayout rootView, FrameLayout container, RalvorioToolbar toolbar)
  {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  private ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /** Looks up the views of R.layout.act_payday_summary by the ids named after the constructor's parameters. */
  public static ActPaydaySummaryBinding bind(android.view.View view) {
    ActPaydaySummaryBinding binding = new ActPaydaySummaryBinding((ConstraintLayout) view,
        (FrameLayout) view.findViewById(com.landemex.R.id.container),
        (RalvorioToolbar) view.findViewById(com.landemex.R.id.toolbar));
    binding.root = (ConstraintLayout) view;
    return binding;
  }

  public static ActPaydaySummaryBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to build
    // LayoutParams from, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  public static ActPaydaySummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // without adding the view; the addView below attaches it only when asked. attachToParent true
    // with a null parent throws NullPointerException at addView.
    android.view.View root = inflater.inflate(com.landemex.R.layout.act_payday_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
