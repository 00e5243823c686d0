/*
 * Inflates the webview_activity layout and wraps its ConstraintLayout root for view binding. At
 * inflate time it checks that a FragmentContainerView with the ID fragmentContainer exists.
 */
package com.ralvorio.webview.databinding;

import com.ralvorio.webview.R;
import androidx.viewbinding.ViewBindings;

public final class WebviewActivityBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private WebviewActivityBinding(
        @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @androidx.annotation.NonNull androidx.fragment.app.FragmentContainerView fragmentContainer
    ) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static WebviewActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and the
        // caller must place it in a window or parent itself.
        android.view.View root = inflater.inflate(R.layout.webview_activity, null, false);
        int id = R.id.fragmentContainer;
        androidx.fragment.app.FragmentContainerView fragmentContainer = (androidx.fragment.app.FragmentContainerView) ViewBindings.findChildViewById(root, id);
        // A layout without the fragmentContainer child fails here with a NullPointerException
        // naming the full resource, so no binding is ever built over an incomplete layout.
        if (fragmentContainer == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // type raises ClassCastException.
        return new WebviewActivityBinding((androidx.constraintlayout.widget.ConstraintLayout) root, fragmentContainer);
    }

}
