/*
 * Binds a ConstraintLayout root to a nested upsell banner binding, a RecyclerView, a ScrollView, a
 * ProgressBar and a RalvorioToolbar. The bind method checks the children in a fixed order and
 * builds the banner binding from its subview as soon as that subview is found. It throws a
 * NullPointerException naming the first child it could not find.
 */
package com.ralvorio.notificationcenter.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationPreferencesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final ProgressBar progressBar;
    public final RalvorioToolbar toolbar;
    /**
     * Built by NotificationPreferenceUpsellBannerBinding.bind, so its own child views have already
     * been checked.
     */
    public final NotificationPreferenceUpsellBannerBinding upsellBanner;

    private FragmentNotificationPreferencesBinding(ConstraintLayout constraintLayout, NotificationPreferenceUpsellBannerBinding notificationPreferenceUpsellBannerBinding, RecyclerView recyclerView2, ScrollView scrollView2, ProgressBar progressBar2, RalvorioToolbar ralvorioToolbar) {
    this.rootView = constraintLayout;
        this.upsellBanner = notificationPreferenceUpsellBannerBinding;
        this.recyclerView = recyclerView2;
        this.scrollView = scrollView2;
        this.progressBar = progressBar2;
        this.toolbar = ralvorioToolbar;
    }

    public static FragmentNotificationPreferencesBinding bind(View view) {
        // i tracks the id of the current lookup so that the exception names the child that was
        // missing.
        int i = 2131362053;
        View bannerView = ViewBindings.findChildViewById(view, i);
        if (bannerView != null) {
            // The nested bind runs before the remaining outer lookups. A missing banner child
            // therefore throws from inside it with the banner's own id, even if later outer
            // children are also missing.
            NotificationPreferenceUpsellBannerBinding bind = NotificationPreferenceUpsellBannerBinding.bind(bannerView);
            i = 2131362150;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView2 != null) {
                i = 2131362425;
                ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(view, i);
                if (scrollView2 != null) {
                    i = 2131363129;
                    ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, i);
                    if (progressBar2 != null) {
                        i = 2131364107;
                        RalvorioToolbar ralvorioToolbar = (RalvorioToolbar) ViewBindings.findChildViewById(view, i);
                        if (ralvorioToolbar != null) {
                            // The root is cast to ConstraintLayout, so another root type throws
                            // ClassCastException.
                            return new FragmentNotificationPreferencesBinding((ConstraintLayout) view, bind, recyclerView2, scrollView2, progressBar2, ralvorioToolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
