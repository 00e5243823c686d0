/*
 * Function0 callback that opens one of four legal documents from the create-password fragment,
 * selected by the int passed at construction. Each branch pairs a RalvorioTermsOfService value
 * with a URL read from a delegated property of the CreatePasswordConfigVars singleton. It hands
 * both to the fragment's openTermsOfService and returns Unit.
 */
package com.ralvorio.onboarding.createpassword;

import com.ralvorio.onboarding.ui.onboard.RalvorioTermsOfService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class TermsOfServiceOpener
implements Function0 {
    public final CreatePasswordFragment fragment;
    /**
     * Chooses the document: 0 is general terms, 1 is the cash-out user agreement, 2 is the privacy
     * policy, and anything else is e-sign consent.
     */
    public final int invoke;

    public TermsOfServiceOpener(CreatePasswordFragment createPasswordFragment, int n) {
        this.invoke = n;
        this.fragment = createPasswordFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CreatePasswordFragment createPasswordFragment = this.fragment;
        switch (this.invoke) {
            case 0: {
                RalvorioTermsOfService service = RalvorioTermsOfService.GENERAL_TERMS_OF_SERVICE;
                CreatePasswordConfigVars configVars = CreatePasswordConfigVars.INSTANCE;
                // The delegate's getValue is called with the KProperty at the matching index of
                // $$delegatedProperties. Each branch must pair its delegate with its own index: 5,
                // 6, 7 or 9.
                KProperty property = CreatePasswordConfigVars.$$delegatedProperties[5];
                // The delegate's value is cast to String before it reaches openTermsOfService, so
                // the delegate must yield a String.
                createPasswordFragment.openTermsOfService(service, (String)CreatePasswordConfigVars.generalTermsUrlDelegate.getValue(configVars, property));
                return unit;
            }
            case 1: {
                RalvorioTermsOfService service = RalvorioTermsOfService.CASH_OUT_USER_AGREEMENT;
                CreatePasswordConfigVars configVars = CreatePasswordConfigVars.INSTANCE;
                KProperty property = CreatePasswordConfigVars.$$delegatedProperties[6];
                createPasswordFragment.openTermsOfService(service, (String)CreatePasswordConfigVars.cashOutUserAgreementUrlDelegate.getValue(configVars, property));
                return unit;
            }
            case 2: {
                RalvorioTermsOfService service = RalvorioTermsOfService.PRIVACY_POLICY;
                CreatePasswordConfigVars configVars = CreatePasswordConfigVars.INSTANCE;
                KProperty property = CreatePasswordConfigVars.$$delegatedProperties[7];
                createPasswordFragment.openTermsOfService(service, (String)CreatePasswordConfigVars.privacyPolicyUrlDelegate.getValue(configVars, property));
                return unit;
            }
            // Any value other than 0, 1 or 2, negatives included, opens the e-sign consent
            // document.
            default: {
                RalvorioTermsOfService service = RalvorioTermsOfService.E_SIGN_CONSENT;
                CreatePasswordConfigVars configVars = CreatePasswordConfigVars.INSTANCE;
                KProperty property = CreatePasswordConfigVars.$$delegatedProperties[9];
                createPasswordFragment.openTermsOfService(service, (String)CreatePasswordConfigVars.eSignConsentUrlDelegate.getValue(configVars, property));
                return unit;
            }
        }
    }
}
