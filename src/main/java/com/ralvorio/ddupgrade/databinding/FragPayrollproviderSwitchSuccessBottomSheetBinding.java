/*
 * Holds the title, description, illustration and main button of a bottom sheet that reports a
 * successful switch, set once by the constructor and never reassigned.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

// This bottom sheet is shown when a payroll provider switch of direct deposit succeeded.
public final class FragPayrollproviderSwitchSuccessBottomSheetBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView description;
    @NonNull public final ImageView illustration;
    @NonNull public final CTAButton mainButton;
    @NonNull public final TextView title;

    /**
     * The only way to build an instance here; the caller supplies views it has already found, and
     * description and title, both TextView, must not be exchanged.
     */
    public FragPayrollproviderSwitchSuccessBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                                               @NonNull TextView description,
                                                               @NonNull ImageView illustration,
                                                               @NonNull CTAButton mainButton,
                                                               @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.illustration = illustration;
        this.mainButton = mainButton;
        this.title = title;
    }

    /**
     * Returns the root passed to the constructor; ViewBinding requires this method.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
