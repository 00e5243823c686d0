package com.ralvorio.notificationcenter.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvorio.core.design.widgets.RalvorioToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNotificationCenterBinding implements ViewBinding {
  private final LinearLayout rootView;

    /**
     * Stores none of its ten arguments, so instances expose no views and hold no reference to
     * them.
     */
    private FragmentNotificationCenterBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2, FrameLayout frameLayout, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, TabLayout tabLayout, TextView textView, RalvorioToolbar ralvorioToolbar, ViewPager2 viewPager2) {
    this.rootView = linearLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
