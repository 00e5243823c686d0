package com.ralvorio.creditmonitoring.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.AddressInputWidget;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import com.ralvorio.ui.widgets.ssn.SsnTextInput;

/**
 * Holds direct references to the legacy KYC form views. No lookup or inflation happens here.
 */
public final class FragCreditMonitoringLegacyKycBinding implements
        ViewBinding {
    /**
     * Returned as the binding's root. It is a separate field from scrollView, though both are
     * ScrollView.
     */
    public final ScrollView rootView;
    public final AddressInputWidget
            addressTextinput;
    public final ImageView backButton;

    public final ImageView closeButton;

    public final CTAButton ctaButton;

    public final RalvorioTextInputLayout dobTextinput;

    public final TextView
            editDetailsText;

    public final RalvorioTextInputLayout emailTextinput;

    public final RalvorioTextInputLayout
            firstAndMiddleNameTextinput;

    public final TextView
            footer;

    public final RalvorioTextInputLayout
            lastNameTextinput;

    public final RalvorioTextInputLayout
            phoneTextinput;

    public final ScrollView
            scrollView;

    public final SsnTextInput
            ssnTextinput;

    public final TextView
            title;

    /**
     * Stores each argument as given, with no null checks. Callers must supply every view, already
     * resolved.
     */
    public FragCreditMonitoringLegacyKycBinding(
            ScrollView rootView,
            AddressInputWidget addressTextinput,
            ImageView backButton,
            ImageView closeButton,
            CTAButton ctaButton,
            RalvorioTextInputLayout dobTextinput,
            TextView editDetailsText,
            RalvorioTextInputLayout emailTextinput,
            RalvorioTextInputLayout firstAndMiddleNameTextinput,
            TextView footer,
            RalvorioTextInputLayout lastNameTextinput,
            RalvorioTextInputLayout phoneTextinput,
            ScrollView scrollView,
            SsnTextInput ssnTextinput,
            TextView title
    ) {
        this.rootView = rootView;
        this.addressTextinput = addressTextinput;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.ctaButton = ctaButton;
        this.dobTextinput = dobTextinput;
        this.editDetailsText = editDetailsText;
        this.emailTextinput = emailTextinput;
        this.firstAndMiddleNameTextinput = firstAndMiddleNameTextinput;
        this.footer = footer;
        this.lastNameTextinput = lastNameTextinput;
        this.phoneTextinput = phoneTextinput;
        this.scrollView = scrollView;
        this.ssnTextinput = ssnTextinput;
        this.title = title;
    }
}
