/*
 * Stand-in for the coroutine of the Dalratix document-capture SDK (served by no registry) that
 * saves the user's consent choice (launched by the consent screen with the consent holder and
 * the choice). The SDK stand-in reaches no vendor, so there is nothing to save: it completes at
 * once.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SaveConsentAction implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object consentHolder;
    public final boolean accepted;

    public SaveConsentAction(Object consentHolder, boolean accepted, Continuation<?> completion, int flags) {
        this.consentHolder = consentHolder;
        this.accepted = accepted;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
