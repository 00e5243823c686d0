package com.ralvorio.ddupgrade.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

/**
 * Binding holding a toolbar and a FrameLayout container under a ConstraintLayout root.
 */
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
}
