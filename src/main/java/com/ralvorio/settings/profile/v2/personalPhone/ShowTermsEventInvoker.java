/*
 * A no-argument callback that sends the ShowTermsAndConditions event through the edit-phone view
 * model's events stream.
 */
package com.ralvorio.settings.profile.v2.personalPhone;

import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowTermsEventInvoker implements Function0 {
    public final EditPersonalPhoneFragment fragment;

    public ShowTermsEventInvoker(EditPersonalPhoneFragment editPersonalPhoneFragment) {
        this.fragment = editPersonalPhoneFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view model is resolved at invocation time, not at construction. Sending through
        // SingleEventKt delivers the event as a single event, and Unit is returned to satisfy
        // Function0.
        SingleEventKt.sendEvent(this.fragment.getViewModel().events, PersonalPhoneEditEvent.ShowTermsAndConditions.INSTANCE);
        return Unit.INSTANCE;
    }
}
