package com.ralvorio.authentication.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Only the root is kept; the other views are not exposed.
   */
  private FragmentLoginBinding(ConstraintLayout constraintLayout, ViewPager2 viewPager2,
      TabLayout tabLayout, TextView textView) {
    this.rootView = constraintLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
