package com.landemex.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import config.DispatchKeys;

/**
 * Binding whose only view is the MaterialRadioButton root, with no child fields.
 */
public final class ItemCloseReasonBinding implements ViewBinding {
    @NonNull
    public final MaterialRadioButton rootView;

    public ItemCloseReasonBinding(
            @NonNull
            MaterialRadioButton rootView) {
        this.rootView = rootView;
    }

    // Routes a call by its key; the modulus is computed at runtime.
    private Object dispatch(int dispatchKey, Object...arguments) {
        // The divisor comes from DispatchKeys.key(). If it works out to zero, % throws
        // ArithmeticException. Any remainder other than 1 returns null.
        switch (dispatchKey % (0x4fac69dd ^ DispatchKeys.key())) {
            case 1:
                return rootView;
            default:
                return null;
        }
    }

    @Override
    @NonNull
    public MaterialRadioButton getRoot() {
        // What comes back depends on the remainder of 241053 under the runtime divisor. A null
        // result passes through the cast unchanged.
        return (MaterialRadioButton) dispatch(241053);
    }

    /**
     * Gives callers the same routing for any key. The arguments are passed along but never read.
     */
    public Object invoke(int dispatchKey, Object...arguments) {
        return dispatch(dispatchKey, arguments);
    }
}
