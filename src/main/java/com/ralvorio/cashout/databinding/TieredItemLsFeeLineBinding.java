/*
 * Inflates and binds a single line layout rooted in a ConstraintLayout. inflate builds the layout
 * with no parent, then looks up a separator and three text views by ID in order. A null result
 * stops the lookups and throws a NullPointerException naming the missing ID. On success the root
 * is exposed both through getRoot and as rootLayout, together with the separator.
 */
package com.ralvorio.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appboy.ui.R;
import androidx.viewbinding.ViewBindings;

public final class TieredItemLsFeeLineBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View separator;

    private TieredItemLsFeeLineBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View separator, @NonNull TextView item1,
            @NonNull TextView item2, @NonNull TextView item3) {
        // rootView and rootLayout refer to the same ConstraintLayout object.
        this.rootView = rootLayout;
        this.rootLayout = rootLayout;
        this.separator = separator;
    }

    @NonNull
    public static TieredItemLsFeeLineBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated view is attached nowhere and the
        // root's XML layout parameters are not applied; it has to be added to a container to be
        // shown.
        View rootView = inflater.inflate(2131559051, null, false);

        int id;
        // A failed lookup breaks here with id holding the missing ID, and the code after the block
        // names it in the exception.
        missingId: {
            id = 2131362526;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.item1;
            TextView item1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item2;
            TextView item2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item3;
            TextView item3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (item3 == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the inflated root is not a
            // ConstraintLayout.
            return new TieredItemLsFeeLineBinding((ConstraintLayout) rootView, separator,
                    item1, item2, item3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
