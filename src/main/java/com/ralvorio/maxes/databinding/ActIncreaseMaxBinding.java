/*
 * Inflates a layout and checks that two required children exist, then keeps the root and the
 * toolbar for callers. Callers get the content view from getRoot.
 */
package com.ralvorio.maxes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;
import androidx.viewbinding.ViewBindings;

public final class ActIncreaseMaxBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RalvorioToolbar vToolbar;

    /**
     * The frame layout argument is received only so inflate can confirm that it exists; it is not
     * stored.
     */
    private ActIncreaseMaxBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, RalvorioToolbar ralvorioToolbar) {
        rootView = constraintLayout;
        vToolbar = ralvorioToolbar;
    }

    public static ActIncreaseMaxBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the new root detached, so the caller must
        // attach it.
        View root = layoutInflater.inflate(2131558442, null, false);
        // i always holds the id being looked up, so the exception at the end names the first
        // missing view.
        int i = 2131362419;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, 2131362419);
        if (frameLayout != null) {
            i = 2131364107;
            RalvorioToolbar ralvorioToolbar = (RalvorioToolbar) ViewBindings.findChildViewById(root, 2131364107);
            if (ralvorioToolbar != null) {
                // Casting root assumes that the layout's top element is a ConstraintLayout.
                return new ActIncreaseMaxBinding((ConstraintLayout) root, frameLayout, ralvorioToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
