/*
 * Holds the tutorial screen's root ConstraintLayout together with its start button, tab page
 * indicator and ViewPager2, as final fields set once by the public constructor. getRoot returns
 * the root, and callers read the other views straight from the fields.
 */
package com.ralvorio.landing.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvorio.core.design.widgets.CTAButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRalvorioTutorialBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CTAButton getStartedButton;

  public final TabLayout pageIndicator;

  public final ViewPager2 viewpagerTutorial;

  /**
   * No argument is checked, so null views are stored exactly as given.
   */
  public FragmentRalvorioTutorialBinding(ConstraintLayout rootView, CTAButton getStartedButton,
      TabLayout pageIndicator, ViewPager2 viewpagerTutorial) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
    this.pageIndicator = pageIndicator;
    this.viewpagerTutorial = viewpagerTutorial;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
