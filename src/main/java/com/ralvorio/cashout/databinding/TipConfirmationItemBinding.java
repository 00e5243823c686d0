/*
 * Holds a root View for the ViewBinding interface; the private constructor takes it along with two
 * TextViews and stores the root, which getRoot returns as a plain View.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TipConfirmationItemBinding implements ViewBinding {
    private final View rootView;


    private TipConfirmationItemBinding(View rootView, @NonNull TextView header, @NonNull TextView detail) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
