/*
 * Binds the ten child views of the dialog_toc layout to typed final fields, so callers reach them
 * without repeated lookups. bind looks up each view by id under the given root. If any view is
 * absent it throws a NullPointerException naming the layout; otherwise it passes all the views and
 * the root to the constructor. getRoot returns that root.
 */
package com.ralvorio.balanceshield.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.ralvorio.balanceshield.R;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class DialogTocBinding implements ViewBinding {
    /**
     * The same object the caller passed to bind, and the one getRoot returns.
     */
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
     * Takes views that were already found and checks none of them, so only bind guarantees that
     * none is null.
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

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Looks the dialog's views up in the inflated dialog_toc layout; throws when one is missing. */
    public static DialogTocBinding bind(View rootView) {
        // findChildViewById searches the root's descendants and returns null instead of throwing,
        // which is why the combined check below is needed.
        ConstraintLayout achAccountDetails = ViewBindings.findChildViewById(rootView, R.id.ach_account_details);
        TextView achAccountName = ViewBindings.findChildViewById(rootView, R.id.ach_account_name);
        TextView achAccountNumber = ViewBindings.findChildViewById(rootView, R.id.ach_account_number);
        ProgressBar achBankSpinner = ViewBindings.findChildViewById(rootView, R.id.ach_bank_spinner);
        TextView achBankTitle = ViewBindings.findChildViewById(rootView, R.id.ach_bank_title);
        CTAButton achGotIt = ViewBindings.findChildViewById(rootView, R.id.ach_got_it);
        TextView achTerms = ViewBindings.findChildViewById(rootView, R.id.ach_terms);
        TextView achTermsTitle = ViewBindings.findChildViewById(rootView, R.id.ach_terms_title);
        TextView achViewTermsAndConditions = ViewBindings.findChildViewById(rootView, R.id.ach_view_terms_and_conditions);
        ImageView achXButton = ViewBindings.findChildViewById(rootView, R.id.ach_x_button);
        // All ten lookups run before this check, so a single missing id still costs the full set
        // of searches, and the message names the layout but not which id was absent.
        if (achAccountDetails == null || achAccountName == null || achAccountNumber == null || achBankSpinner == null || achBankTitle == null || achGotIt == null || achTerms == null || achTermsTitle == null || achViewTermsAndConditions == null || achXButton == null) {
            throw new NullPointerException("Missing required view in dialog_toc");
        }
        // The cast throws ClassCastException when the root isn't a ConstraintLayout, and this
        // happens only after every child lookup has succeeded.
        return new DialogTocBinding((ConstraintLayout) rootView, achAccountDetails, achAccountName, achAccountNumber, achBankSpinner, achBankTitle, achGotIt, achTerms, achTermsTitle, achViewTermsAndConditions, achXButton);
    }
}
