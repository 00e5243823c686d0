/*
 * Binds an already inflated view tree with a LinearLayout root to nine typed child references: a
 * carousel, an intercept area with its text, a notifications frame with swipe-to-refresh, a list,
 * tabs, a toolbar and a pager. The bind method looks each child up by its R.id in a fixed order
 * and builds the binding only when all nine are found. Otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final and set once, so a binding reflects the tree
 * passed to bind and never changes.
 */
package com.ralvorio.notificationcenter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvorio.core.design.widgets.RalvorioToolbar;
import com.google.android.material.tabs.TabLayout;
import com.ralvorio.notificationcenter.R;

public final class FragmentNotificationCenterBinding implements ViewBinding {
  private final LinearLayout rootView;

    /**
     * Every child field is non-null once bind returns, because a null lookup aborts before
     * construction.
     */
    public final ConstraintLayout carouselLayout;
    public final LinearLayout layoutIntercept;
    public final FrameLayout layoutNotifications;
    public final SwipeRefreshLayout layoutRefresh;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final TextView textIntercept;
    public final RalvorioToolbar toolbar;
    public final ViewPager2 viewpager;

    private FragmentNotificationCenterBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2, FrameLayout frameLayout, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, TabLayout tabLayout, TextView textView, RalvorioToolbar ralvorioToolbar, ViewPager2 viewPager2) {
    this.rootView = linearLayout;
        this.carouselLayout = constraintLayout;
        this.layoutIntercept = linearLayout2;
        this.layoutNotifications = frameLayout;
        this.layoutRefresh = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.textIntercept = textView;
        this.toolbar = ralvorioToolbar;
        this.viewpager = viewPager2;
  }

    /**
     * Takes the root view of the layout, not its parent. The root is cast to LinearLayout when the
     * binding is built, so a different root type throws ClassCastException.
     */
    public static FragmentNotificationCenterBinding bind(View view) {
        // missingId is updated before every lookup, so whichever lookup returns null leaves its id
        // here for the error message.
        int missingId = R.id.carousel_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
        if (constraintLayout != null) {
            missingId = R.id.layout_intercept;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (linearLayout != null) {
                missingId = R.id.layout_notifications;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
                if (frameLayout != null) {
                    missingId = R.id.layout_refresh;
                    // For example, if this lookup returns null, missingId is R.id.layout_refresh,
                    // the remaining five lookups never run and the message names that id.
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, missingId);
                    if (swipeRefreshLayout != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                        if (recyclerView != null) {
                            missingId = R.id.tab_layout;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, missingId);
                            if (tabLayout != null) {
                                missingId = R.id.text_intercept;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
                                if (textView != null) {
                                    missingId = R.id.toolbar;
                                    RalvorioToolbar ralvorioToolbar = (RalvorioToolbar) ViewBindings.findChildViewById(view, missingId);
                                    if (ralvorioToolbar != null) {
                                        missingId = R.id.viewpager;
                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, missingId);
                                        if (viewPager2 != null) {
                                            // The argument order must match the assignments in the
                                            // private constructor, since several parameters share
                                            // a type.
                                            return new FragmentNotificationCenterBinding((LinearLayout) view, constraintLayout, linearLayout, frameLayout, swipeRefreshLayout, recyclerView, tabLayout, textView, ralvorioToolbar, viewPager2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name so that the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
