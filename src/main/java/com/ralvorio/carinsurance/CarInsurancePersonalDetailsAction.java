/*
 * Opens a legal document page from the personal details screen. actionId 0 opens the privacy
 * policy and any other value opens the terms and conditions, each using the URL and metrics
 * context found in the state captured at construction.
 */
package com.ralvorio.carinsurance;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CarInsurancePersonalDetailsAction implements Function0 {
    public final int actionId;
    public final CarInsuranceActivity activity;
    /**
     * The state is captured when the action is created, so the links come from that state and not
     * from any later one.
     */
    public final CarInsuranceState state;

    public CarInsurancePersonalDetailsAction(CarInsuranceActivity carInsuranceActivity, CarInsuranceState carInsuranceState, int i) {
        this.actionId = i;
        this.activity = carInsuranceActivity;
        this.state = carInsuranceState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CarInsuranceActivity carInsuranceActivity = this.activity;
        CarInsuranceState carInsuranceState = this.state;
        switch (this.actionId) {
            case 0:
                // The cast assumes the captured state is a PersonalDetailsPage. Any other state
                // type throws a ClassCastException when the action is invoked.
                CarInsuranceState.PersonalDetailsPage.PrivacyPolicyState privacyPolicyState = ((CarInsuranceState.PersonalDetailsPage) carInsuranceState).getPrivacyPolicyState();
                CarInsuranceActivity.Companion companion = CarInsuranceActivity.Companion;
                carInsuranceActivity.openWebPage(privacyPolicyState.getUrl(), privacyPolicyState.getMetricsContext());
                return unit;
            default:
                CarInsuranceState.PersonalDetailsPage.TermsAndConditionsState termsAndConditionsState = ((CarInsuranceState.PersonalDetailsPage) carInsuranceState).getTermsAndConditionsState();
                CarInsuranceActivity.Companion companion2 = CarInsuranceActivity.Companion;
                carInsuranceActivity.openWebPage(termsAndConditionsState.getUrl(), termsAndConditionsState.getMetricsContext());
                return unit;
        }
    }
}
