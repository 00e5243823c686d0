/*
 * Binds the legacy KYC form layout. bind() finds each required child view by id in an inflated
 * view and wraps them in a holder with final fields. The lookups run in a fixed order and stop at
 * the first missing view, so when the error is raised the id variable holds the id that failed.
 * The root view is cast to ScrollView and getRoot() returns it. Each bind() call performs a new
 * set of lookups; nothing is cached between calls.
 */
package com.ralvorio.creditmonitoring.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.core.design.widgets.AddressInputWidget;
import com.ralvorio.creditmonitoring.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import com.ralvorio.ui.widgets.ssn.SsnTextInput;

/**
 * Holds direct references to the legacy KYC form views; bind() looks them up in an inflated view.
 */
public final class FragCreditMonitoringLegacyKycBinding implements
        ViewBinding {
    /**
     * Returned as the binding's root. bind() gives it and scrollView the same view, the layout's
     * root scroll view.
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
     * Stores the views as given, without null checks. Only bind() guarantees that each view is
     * present, so code that calls this constructor directly must supply non-null views itself.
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

    /**
     * Narrows the ViewBinding return type to ScrollView, so callers get the scroll view without
     * casting.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Binds an inflated frag_credit_monitoring_legacy_kyc; the root is the scroll view itself. A
     * missing view throws, naming its id.
     */
    public static FragCreditMonitoringLegacyKycBinding bind(View view) {
        // id is reassigned before each lookup. When a lookup fails, id still names the view that
        // was not found, and the message after the nested ifs relies on this.
        int id = R.id.address_textinput;
        // findChildViewById searches below the given view and returns null when no child matches
        // the id. A null sends control past the nested ifs to the throw.
        AddressInputWidget addressTextinput = ViewBindings.findChildViewById(view, id);
        if (addressTextinput != null) {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton != null) {
                id = R.id.close_button;
                ImageView closeButton = ViewBindings.findChildViewById(view, id);
                if (closeButton != null) {
                    id = R.id.cta_button;
                    CTAButton ctaButton = ViewBindings.findChildViewById(view, id);
                    if (ctaButton != null) {
                        id = R.id.dob_textinput;
                        RalvorioTextInputLayout dobTextinput = ViewBindings.findChildViewById(view, id);
                        if (dobTextinput != null) {
                            id = R.id.edit_details_text;
                            TextView editDetailsText = ViewBindings.findChildViewById(view, id);
                            if (editDetailsText != null) {
                                id = R.id.email_textinput;
                                RalvorioTextInputLayout emailTextinput = ViewBindings.findChildViewById(view, id);
                                if (emailTextinput != null) {
                                    id = R.id.first_and_middle_name_textinput;
                                    RalvorioTextInputLayout firstAndMiddleNameTextinput = ViewBindings.findChildViewById(view, id);
                                    if (firstAndMiddleNameTextinput != null) {
                                        id = R.id.footer;
                                        TextView footer = ViewBindings.findChildViewById(view, id);
                                        if (footer != null) {
                                            id = R.id.last_name_textinput;
                                            RalvorioTextInputLayout lastNameTextinput = ViewBindings.findChildViewById(view, id);
                                            if (lastNameTextinput != null) {
                                                id = R.id.phone_textinput;
                                                RalvorioTextInputLayout phoneTextinput = ViewBindings.findChildViewById(view, id);
                                                if (phoneTextinput != null) {
                                                    // The root is cast here, between the phone and ssn
                                                    // lookups. A root that is not a ScrollView throws
                                                    // ClassCastException instead of the missing-view
                                                    // error.
                                                    ScrollView scrollView = (ScrollView) view;
                                                    id = R.id.ssn_textinput;
                                                    SsnTextInput ssnTextinput = ViewBindings.findChildViewById(view, id);
                                                    if (ssnTextinput != null) {
                                                        id = R.id.title;
                                                        TextView title = ViewBindings.findChildViewById(view, id);
                                                        if (title != null) {
                                                            // The root is passed twice: cast again as rootView
                                                            // and as the earlier scrollView local, so both
                                                            // fields refer to one object.
                                                            return new FragCreditMonitoringLegacyKycBinding((ScrollView) view,
                                                                    addressTextinput, backButton, closeButton, ctaButton, dobTextinput,
                                                                    editDetailsText, emailTextinput, firstAndMiddleNameTextinput, footer,
                                                                    lastNameTextinput, phoneTextinput, scrollView, ssnTextinput, title);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message. It
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = view.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name; for example, a layout without the
        // footer reports the resource name of R.id.footer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
