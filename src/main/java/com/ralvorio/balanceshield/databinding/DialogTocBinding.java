package com.ralvorio.balanceshield.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

/**
 * Holds the views of the dialog layout, with rootView as the outer ConstraintLayout.
 */
public final class DialogTocBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout achAccountDetails;
    public final TextView achAccountName;
    public final TextView achAccountNumber;
    public final ProgressBar achBankSpinner;
    public final TextView achBankTitle;
    public final CTAButton achGotIt;
    public final TextView achTerms;
    public final TextView achTermsTitle;
    public final TextView achViewTermsAndConditions;
    public final ImageView achXButton;

    /**
     * Each argument is stored in the field of the same name. Swapping two TextView arguments still
     * compiles but binds the wrong views.
     */
    public DialogTocBinding(ConstraintLayout rootView, ConstraintLayout achAccountDetails, TextView achAccountName, TextView achAccountNumber, ProgressBar achBankSpinner, TextView achBankTitle, CTAButton achGotIt, TextView achTerms, TextView achTermsTitle, TextView achViewTermsAndConditions, ImageView achXButton) {
        this.rootView = rootView;
        this.achAccountDetails = achAccountDetails;
        this.achAccountName = achAccountName;
        this.achAccountNumber = achAccountNumber;
        this.achBankSpinner = achBankSpinner;
        this.achBankTitle = achBankTitle;
        this.achGotIt = achGotIt;
        this.achTerms = achTerms;
        this.achTermsTitle = achTermsTitle;
        this.achViewTermsAndConditions = achViewTermsAndConditions;
        this.achXButton = achXButton;
    }
}
