/*
 * Inflates the design library activity layout and collects its primary button, secondary button
 * and toolbar into public fields, failing fast when a required child is absent. inflate looks each
 * id up in turn and builds the binding only when all four lookups succeed; a widget container
 * FrameLayout must also be present even though no field keeps it.
 */
package com.ralvorio.core.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.R;
import com.ralvorio.core.design.widgets.RalvorioToolbar;
import androidx.viewbinding.ViewBindings;

public final class ActivityDesignLibraryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final RalvorioToolbar toolbar;

    private ActivityDesignLibraryBinding(ConstraintLayout constraintLayout, Button button, Button button2, FrameLayout frameLayout, RalvorioToolbar ralvorioToolbar) {
        this.root = constraintLayout;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.toolbar = ralvorioToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityDesignLibraryBinding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent means the root is not attached to anything, so the caller must add
        // getRoot() to the screen itself.
        View inflate = layoutInflater.inflate(R.layout.activity_design_library, null, false);
        // i always holds the id of the lookup in progress, so when a lookup returns null the
        // exception below names that id.
        int i = R.id.primary_button;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.primary_button);
        if (button != null) {
            i = R.id.secondary_button;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.secondary_button);
            if (button2 != null) {
                i = R.id.widget_container;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.widget_container);
                if (frameLayout != null) {
                    i = R.id.toolbar;
                    RalvorioToolbar ralvorioToolbar = (RalvorioToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                    if (ralvorioToolbar != null) {
                        return new ActivityDesignLibraryBinding((ConstraintLayout) inflate, button, button2, frameLayout, ralvorioToolbar);
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example a layout without the toolbar leaves i
        // at R.id.toolbar, so the message ends with the toolbar's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
