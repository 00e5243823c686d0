/*
 * Holds the views of the activation-code bottom sheet layout: a ConstraintLayout root plus the
 * child views it names, all fixed at construction. getRoot is required by ViewBinding and fetches
 * the root through dispatch. Dispatch returns the root only when the key modulo a
 * DispatchKeys-derived value is 5541, and null otherwise.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.FourDigitInput;

import constants.DispatchKeys;

public final class ActivationCodeBottomSheetBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView closeButton;
    public final TextView errorText;
    public final FourDigitInput lastFourInput;
    public final ProgressBar progressBar;
    public final TextView subtitle;
    public final Space space;
    public final ImageView successIcon;
    public final TextView title;

    /**
     * The parameter order differs from the field order, with space before subtitle, so callers
     * must pass arguments in this constructor's order.
     */
    public ActivationCodeBottomSheetBinding(ConstraintLayout rootView, ImageView closeButton, TextView errorText, FourDigitInput lastFourInput, ProgressBar progressBar, Space space, TextView subtitle, ImageView successIcon, TextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.errorText = errorText;
        this.lastFourInput = lastFourInput;
        this.progressBar = progressBar;
        this.space = space;
        this.subtitle = subtitle;
        this.successIcon = successIcon;
        this.title = title;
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
        // The fixed key must reduce to 5541 for the root to be returned; any other remainder gives
        // null.
        return (View) dispatch(734971, new Object[0]);
    }

    /**
     * Lets callers reach dispatch with any key; the only case ignores args.
     */
    public Object call(int i, Object... args){
        return dispatch(i,args);
    }
}
