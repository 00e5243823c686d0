/*
 * Binds an inflated login fragment view to its pager and tab layout. It throws a
 * NullPointerException naming whichever of the two it cannot find first.
 */
package com.ralvorio.authentication.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralvorio.authentication.R;

public final class FragmentLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ViewPager2 pager;
  public final TabLayout tabLayout;

  private FragmentLoginBinding(ConstraintLayout constraintLayout, ViewPager2 viewPager2,
      TabLayout tabLayout, TextView textView) {
    this.rootView = constraintLayout;
    this.pager = viewPager2;
    this.tabLayout = tabLayout;
  }

  public static FragmentLoginBinding bind(View view) {
    // i is updated before each lookup so the error message reports the id that failed; the pager
    // is checked before the tab layout.
    int i = R.id.pager;
    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
    if (viewPager2 != null) {
      i = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
      if (tabLayout != null) {
        // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
        return new FragmentLoginBinding((ConstraintLayout) view, viewPager2, tabLayout, null);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
