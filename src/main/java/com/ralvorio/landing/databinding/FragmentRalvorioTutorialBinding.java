package com.ralvorio.landing.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvorio.core.design.widgets.CTAButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRalvorioTutorialBinding implements ViewBinding {
  /**
   * All four views are passed in, but none is stored, so no references remain.
   */
  private FragmentRalvorioTutorialBinding(ConstraintLayout rootView, CTAButton ralvorioTutorialContinue,
      TabLayout ralvorioTutorialDots, ViewPager2 ralvorioTutorialViewpager) {
  }
}
