/*
 * Packs one of three enrollment outcomes into a Kotlin Function0 bound to a
 * BiometricEnrollmentFragment. invoke() looks up the fragment's ActionListener at call time and,
 * if one is found, calls the callback chosen by actionIndex; with no listener it does nothing. It
 * returns Unit in every case.
 */
package com.ralvorio.authentication.enrollment.biometric;

import kotlin.Unit;

public final class BiometricActionFunction
    implements kotlin.jvm.functions.Function0
{
    /**
     * 0 means skipped, 1 means PIN fallback; any other value, e.g. 2 or -1, falls to
     * onEnrollmentFailed.
     */
    public final int actionIndex;
    public final BiometricEnrollmentFragment fragment;

    public BiometricActionFunction(BiometricEnrollmentFragment fragment, int actionIndex) {
        this.actionIndex=actionIndex;
        this.fragment=fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit=Unit.INSTANCE;
        switch (actionIndex) {
        case 0: {
            BiometricEnrollmentFragment.ActionListener actionlistener = fragment.findActionListener();
            if (actionlistener != null) {
                actionlistener.onEnrollmentSkipped();
            }
            return unit;
        }
        case 1: {
            BiometricEnrollmentFragment.ActionListener actionlistener1 = fragment.findActionListener();
            if (actionlistener1 != null) {
                actionlistener1.onPinFallbackRequested();
            }
            return unit;
        }
        default: {
            BiometricEnrollmentFragment.ActionListener actionlistener2 = fragment.findActionListener();
            if (actionlistener2 != null) {
                actionlistener2.onEnrollmentFailed();
            }
            return unit;
        }
        }
    }
}
