/*
 * Binds the waitlist activity layout. inflate builds the view tree without a parent, checks that
 * the container FrameLayout exists, and wraps both in a binding. getRoot goes through dispatch,
 * which returns the root ConstraintLayout only when the key modulo a DispatchKeys-derived value is
 * 5541.
 */
package com.ralvorio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.card.R;

import constants.DispatchKeys;

public final class WaitlistActivityBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final FrameLayout container;

    public WaitlistActivityBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.container = frameLayout;
    }


    // Routes a call key to its branch; the modulus is derived from DispatchKeys at runtime.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x2675ea28 ^ DispatchKeys.seed())) {
            case 5541:
                return this.rootView;
            default:
                return null;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Fixed key; null comes back unless its remainder is 5541.
        return (View) dispatch(334961, new Object[0]);
    }

    public Object call(int i, Object... args){
        return dispatch(i,args);
    }

    /**
     * Inflates waitlist_activity detached; its container is required.
     */
    public static WaitlistActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the returned view is not added to any
        // hierarchy, and the caller must attach it.
        View root = inflater.inflate(R.layout.waitlist_activity, null, false);
        FrameLayout container = ViewBindings.findChildViewById(root, R.id.container);
        if (container == null) {
            // The message includes the resource name of the missing id, so a layout without a
            // container fails with a readable error.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.container));
        }
        // The cast assumes the layout's root element is a ConstraintLayout; any other root throws
        // ClassCastException here.
        return new WaitlistActivityBinding((ConstraintLayout) root, container);
    }
}
