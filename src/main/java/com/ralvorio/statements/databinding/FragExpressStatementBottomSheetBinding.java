/*
 * Binds the views of an inflated bottom-sheet layout. bind() looks up three required child views
 * under the root in a fixed order, then either returns a binding or throws an exception naming the
 * first view it could not find.
 */
package com.ralvorio.statements.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.ui.widgets.AlphaTouchImageView;
import androidx.viewbinding.ViewBindings;
import com.plaid.link.R;

public final class FragExpressStatementBottomSheetBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * This is the one child exposed to callers; the text views found by bind() serve only as
     * presence checks.
     */
    public final AlphaTouchImageView closeButton;

    private FragExpressStatementBottomSheetBinding(
        ConstraintLayout rootView,
        TextView textView,
        AlphaTouchImageView closeButton,
        TextView title
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    public static FragExpressStatementBottomSheetBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id for the error message.
        int id = 2131362077;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.close_button;
            AlphaTouchImageView closeButton = (AlphaTouchImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = com.appboy.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // The root must be a ConstraintLayout, and any other view type makes this cast
                    // throw.
                    return new FragExpressStatementBottomSheetBinding(
                        (ConstraintLayout) rootView,
                        textView,
                        closeButton,
                        title
                    );
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
