package com.landemex.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

/**
 * Binding with one CTAButton and two TextViews under a ConstraintLayout root.
 */
public final class FragmentCloseAccountSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CTAButton buttonDone;

    @NonNull
    public final TextView successBody;

    @NonNull
    public final TextView successHeader;

    /**
     * successBody comes before successHeader. Both are TextViews, so their position is the only
     * thing that tells them apart.
     */
    public FragmentCloseAccountSuccessBinding(
            @NonNull
            ConstraintLayout rootView,  @NonNull
                                        CTAButton buttonDone,  @NonNull
                                        TextView successBody,  @NonNull
                                        TextView successHeader) {
        this.rootView = rootView;
        this.buttonDone = buttonDone;
        this.successBody = successBody;
        this.successHeader = successHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
