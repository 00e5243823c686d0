/*
 * Inflates a CoordinatorLayout-rooted layout and binds its toolbar and bottom navigation view to
 * public fields. inflate() builds the view tree with no parent, then looks up four required
 * children in order. The first missing child ends in a NullPointerException naming its id; only if
 * all four are found does the private constructor run. The two FrameLayouts must exist but are not
 * kept.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.BottomNavigationViewWithIndicator;
import androidx.viewbinding.ViewBindings;

public final class OffersListPreviewActivityBinding implements ViewBinding {

    /**
     * Public here, unlike the private root in the other bindings, so callers can read it directly
     * as well as through getRoot().
     */
    public final CoordinatorLayout rootView;

    public final Toolbar topAppBar;

    public final BottomNavigationViewWithIndicator bottomNavigationView;

    /**
     * Takes both FrameLayouts so inflate() passes everything it found, but only the root, toolbar
     * and navigation view are assigned.
     */
    private OffersListPreviewActivityBinding(CoordinatorLayout rootView, Toolbar topAppBar,
            BottomNavigationViewWithIndicator bottomNavigationView, FrameLayout container,
            FrameLayout cpxContainerView) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
        this.bottomNavigationView = bottomNavigationView;
    }

    public static OffersListPreviewActivityBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the new root detached, and
        // the root's layout parameters from the XML are not applied. The caller must place this
        // view in a hierarchy itself.
        View view = inflater.inflate(2131558912, null, false);
        // Holds the id currently being tried, so the throw below can report the lookup that
        // returned null.
        int id;
        id = 2131361888;
        Toolbar topAppBar = (Toolbar) ViewBindings.findChildViewById(view, id);
        if (topAppBar != null) {
            id = 2131362086;
            BottomNavigationViewWithIndicator bottomNavigationView = (BottomNavigationViewWithIndicator) ViewBindings.findChildViewById(view, id);
            if (bottomNavigationView != null) {
                id = 2131362419;
                FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (container != null) {
                    id = 2131362786;
                    FrameLayout cpxContainerView = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (cpxContainerView != null) {
                        // The root cast to CoordinatorLayout runs only after all four lookups
                        // succeed; a root of another type throws ClassCastException at this point.
                        return new OffersListPreviewActivityBinding((CoordinatorLayout) view, topAppBar,
                                bottomNavigationView, container, cpxContainerView);
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an id these resources do not
        // know, which would replace the missing-view message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
