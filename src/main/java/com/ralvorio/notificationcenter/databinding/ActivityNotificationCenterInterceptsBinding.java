/*
 * Inflates a layout with a LinearLayout root and binds its RecyclerView and RalvorioToolbar
 * children, failing at once when either child is absent.
 */
package com.ralvorio.notificationcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotificationCenterInterceptsBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;
    public final RalvorioToolbar toolbar;

    private ActivityNotificationCenterInterceptsBinding(LinearLayout linearLayout, RecyclerView recyclerView2, RalvorioToolbar ralvorioToolbar) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView2;
        this.toolbar = ralvorioToolbar;
    }

    public static ActivityNotificationCenterInterceptsBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given and attachToRoot is false, so the returned root is attached nowhere
        // and its XML layout params are not resolved against a parent.
        View inflate = layoutInflater.inflate(2131558491, null, false);
        // i always holds the id being looked up, so the exception below names the first child that
        // was not found.
        int i = 2131363556;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
        if (recyclerView2 != null) {
            i = 2131364107;
            RalvorioToolbar ralvorioToolbar = (RalvorioToolbar) ViewBindings.findChildViewById(inflate, i);
            if (ralvorioToolbar != null) {
                // The root is cast to LinearLayout, so a layout with another root type fails here
                // with ClassCastException.
                return new ActivityNotificationCenterInterceptsBinding((LinearLayout) inflate, recyclerView2, ralvorioToolbar);
            }
        }
        // Reached when either lookup returns null. For example, if the RecyclerView is missing, i
        // still holds its id and the toolbar lookup is skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
