/*
 * Click handler for the design library demo screen: the kind given at construction decides which
 * fragment the activity shows when the view is clicked, with 0 selecting WidgetsFragment.
 */
package com.ralvorio.core.design;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralvorio.core.design.demos.WidgetsFragment;

public final class DesignDemoClickListener implements View.OnClickListener {

    public final DesignLibraryDemoActivity activity;
    public final int kind;

    public DesignDemoClickListener(DesignLibraryDemoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View clickedView) {
        // A new fragment is built on every click, so repeated clicks never hand the activity the
        // same instance.
        switch (this.kind) {
            case 0: {
                activity.showFragment(new WidgetsFragment());
                break;
            }
            default: {
                // Any other kind shows a fragment built from a layout resource
                activity.showFragment(new Fragment(2131558775));
                break;
            }
        }
    }
}
