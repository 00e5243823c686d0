package com.ralvorio.ddupgrade.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

/**
 * Binding with a LinearLayout root, a FrameLayout container and a toolbar.
 */
public final class FormActivityBinding
  implements ViewBinding
{
  /**
   * These two placeholders are static and mutable, so every instance shares them and a write is
   * visible to all.
   */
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
}
