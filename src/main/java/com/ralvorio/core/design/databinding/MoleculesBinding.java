/*
 * Binds an already inflated molecule view by checking that eight required image children exist
 * under it. bind looks up each child id in turn, and on the first null result it leaves the
 * labeled block and throws an exception that names that id. Only when all eight lookups succeed
 * does it cast the root and build the binding. The binding keeps just the root view, which getRoot
 * returns.
 */
package com.ralvorio.core.design.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.AHMoleculeView;
import androidx.viewbinding.ViewBindings;

public final class MoleculesBinding implements ViewBinding {
    /**
     * The only stored view; getRoot hands it back unchanged.
     */
    private final AHMoleculeView rootView;

    private MoleculesBinding(AHMoleculeView molecule,
                             ImageView ivElement1,
                             ImageView ivElement2,
                             ImageView ivElement3,
                             ImageView ivElement4,
                             ImageView ivElement5,
                             ImageView ivElement6,
                             ImageView ivElement7,
                             ImageView ivElement8,
                             AHMoleculeView ahmolecule7) {
        this.rootView = molecule;
    }

    @Override
    public AHMoleculeView getRoot() {
        return rootView;
    }

    public static MoleculesBinding bind(View rootView) {
        // Holds the most recent looked-up id so the error path can report exactly which child was
        // missing. For example, if the first five lookups succeed and the sixth returns null, id
        // still holds the sixth value when the message is built.
        int id;
        missingId:
        {
            id = 2131363242;
            ImageView ivElement1 = ViewBindings.findChildViewById(rootView, id);
            if (ivElement1 != null) {
                id = 2131363243;
                ImageView ivElement2 = ViewBindings.findChildViewById(rootView, id);
                if (ivElement2 != null) {
                    id = 2131363244;
                    ImageView ivElement3 = ViewBindings.findChildViewById(rootView, id);
                    if (ivElement3 != null) {
                        id = 2131363245;
                        ImageView ivElement4 = ViewBindings.findChildViewById(rootView, id);
                        if (ivElement4 != null) {
                            id = 2131363246;
                            ImageView ivElement5 = ViewBindings.findChildViewById(rootView, id);
                            if (ivElement5 != null) {
                                id = 2131363247;
                                ImageView ivElement6 = ViewBindings.findChildViewById(rootView, id);
                                if (ivElement6 != null) {
                                    id = 2131363248;
                                    ImageView ivElement7 = ViewBindings.findChildViewById(rootView, id);
                                    if (ivElement7 != null) {
                                        id = 2131363249;
                                        ImageView ivElement8 = ViewBindings.findChildViewById(rootView, id);
                                        if (ivElement8 != null) {
                                            AHMoleculeView ahmolecule7;
                                            // The cast expects the passed view to be an
                                            // AHMoleculeView; any other view type fails here with
                                            // a ClassCastException instead of the missing-view
                                            // error.
                                            ahmolecule7 = (AHMoleculeView) rootView;
                                            return new MoleculesBinding((AHMoleculeView) rootView, ivElement1, ivElement2, ivElement3, ivElement4, ivElement5, ivElement6, ivElement7, ivElement8, ahmolecule7);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, because every all-found path has
            // already returned.
            break missingId;
        }
        // The resource name turns the numeric id into a readable name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
