package com.landemex.databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

/**
 * Binding with two CTAButtons, six TextViews and a ScrollView, all held under a ConstraintLayout
 * root.
 */
public final class FragmentCloseAccountConfirmationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CTAButton buttonCancel;

    @NonNull
    public final CTAButton buttonClose;

    @NonNull
    public final TextView confirmationBody;

    @NonNull
    public final TextView confirmationHeader;

    @NonNull
    public final TextView expressDisclaimerBody;

    @NonNull
    public final TextView expressDisclaimerTitle;

    @NonNull
    public final TextView expressInfoLink;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView stepsToJoinAgain;

    /**
     * buttonCancel and buttonClose share a type, and so do the six TextViews. The compiler cannot
     * catch a swapped pair, so the argument order must match the field order.
     */
    public FragmentCloseAccountConfirmationBinding(
            @NonNull
            ConstraintLayout rootView,  @NonNull
                                        CTAButton buttonCancel,  @NonNull
                                        CTAButton buttonClose,  @NonNull
                                        TextView confirmationBody,  @NonNull
                                        TextView confirmationHeader,  @NonNull
                                        TextView expressDisclaimerBody,  @NonNull
                                        TextView expressDisclaimerTitle,  @NonNull
                                        TextView expressInfoLink,  @NonNull
                                        ScrollView scrollView,  @NonNull
                                        TextView stepsToJoinAgain) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonClose = buttonClose;
        this.confirmationBody = confirmationBody;
        this.confirmationHeader = confirmationHeader;
        this.expressDisclaimerBody = expressDisclaimerBody;
        this.expressDisclaimerTitle = expressDisclaimerTitle;
        this.expressInfoLink = expressInfoLink;
        this.scrollView = scrollView;
        this.stepsToJoinAgain = stepsToJoinAgain;
    }

    /**
     * The root is the ConstraintLayout. The ScrollView is only one of the fields, not the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
