/*
 * Holds typed references to the widgets of the credit-monitoring onboarding screen, so screen code
 * can reach each input, button and text view without looking it up by id. The constructor only
 * stores what it is handed; it inflates nothing and checks nothing, so whoever builds the binding
 * must pass the matching views. getRoot() returns the outer ScrollView that hosts the screen.
 */
package com.ralvorio.creditmonitoring.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.AddressInputWidget;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import com.ralvorio.ui.widgets.ssn.SsnTextInput;

public final class FragCreditMonitoringOnboardingBinding implements ViewBinding {
    public final AddressInputWidget addressTextinput;
    public final ImageView backButton;
    public final ImageView closeButton;
    public final CTAButton ctaButton;
    public final RalvorioTextInputLayout dobTextinput;
    public final TextView editDetailsText;
    public final RalvorioTextInputLayout emailTextinput;
    public final RalvorioTextInputLayout firstAndMiddleNameTextinput;
    public final TextView footer;
    public final RalvorioTextInputLayout lastNameTextinput;
    public final RalvorioTextInputLayout phoneTextinput;
    /**
     * Returned by getRoot(); it is filled from its own constructor slot, apart from scrollView,
     * though both hold ScrollView references.
     */
    public final ScrollView rootView;
    public final ScrollView scrollView;
    public final SsnTextInput ssnTextinput;
    public final TextView title;

    /**
     * Order matters because several slots share a type (five RalvorioTextInputLayouts, three
     * TextViews, two ImageViews and two ScrollViews), so a swapped argument still compiles but
     * wires the wrong widget to a field.
     */
    public FragCreditMonitoringOnboardingBinding(ScrollView rootView, AddressInputWidget addressTextinput, ImageView backButton, ImageView closeButton, CTAButton ctaButton, RalvorioTextInputLayout dobTextinput, TextView editDetailsText, RalvorioTextInputLayout emailTextinput, RalvorioTextInputLayout firstAndMiddleNameTextinput, TextView footer, RalvorioTextInputLayout lastNameTextinput, RalvorioTextInputLayout phoneTextinput, ScrollView scrollView, SsnTextInput ssnTextinput, TextView title) {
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

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }
}
