/*
 * Binds a message item laid out under a ConstraintLayout. bind looks up three child views by ID (a
 * text view, an image view, then another text view) and hands them to the private constructor,
 * which keeps them in public final fields. The first lookup that returns null makes bind throw a
 * NullPointerException naming that ID, so a returned binding has all three fields set.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemPifMessageBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView messageBody;

    @NonNull
    public final ImageView messageIcon;

    private ItemPifMessageBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView messageText,
            @NonNull ImageView messageIcon, @NonNull TextView messageBody) {
        this.rootView = constraintLayout;
        this.messageText = messageText;
        this.messageIcon = messageIcon;
        this.messageBody = messageBody;
    }

    @NonNull
    public static ItemPifMessageBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the missing ID, and the
        // code after the block resolves that ID to a name for the exception.
        missingId: {
            id = 2131363230;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = 2131363424;
            ImageView messageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (messageIcon == null) {
                break missingId;
            }

            id = 2131364231;
            TextView messageBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageBody == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
            return new ItemPifMessageBinding((ConstraintLayout) rootView, messageText, messageIcon, messageBody);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
