/*
 * Holds the close button, title, description, illustration and main button of a bottom sheet that
 * reports a failed switch, as public final fields set once by the constructor.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

// Bottom sheet shown when a payroll provider switch of direct deposit failed.
public final class FragPayrollproviderSwitchFailedBottomSheetBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AlphaTouchImageView closeButton;
    @NonNull public final TextView description;
    @NonNull public final ImageView illustration;
    @NonNull public final CTAButton mainButton;
    @NonNull public final TextView title;

    /**
     * Instances come only from this constructor, so the caller must find each view in the sheet's
     * hierarchy and pass it in this order. description and title are both TextView and would swap
     * silently if exchanged.
     */
    public FragPayrollproviderSwitchFailedBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                                              @NonNull AlphaTouchImageView closeButton,
                                                              @NonNull TextView description,
                                                              @NonNull ImageView illustration,
                                                              @NonNull CTAButton mainButton,
                                                              @NonNull TextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.description = description;
        this.illustration = illustration;
        this.mainButton = mainButton;
        this.title = title;
    }

    /**
     * Required by ViewBinding; returns the first constructor argument unchanged.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
