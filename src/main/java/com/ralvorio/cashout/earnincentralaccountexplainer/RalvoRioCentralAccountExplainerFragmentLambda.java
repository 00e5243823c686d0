/*
 * One Function0 class does three separate jobs for the explainer fragment, chosen by classId:
 * reading the automatic-enrollment flag from the fragment arguments, reading the enrollment
 * product from them, or updating the view model's UI state. It keeps a reference to the fragment,
 * so each call reads the current arguments or view-model state. Any throwable raised in a branch
 * leaves invoke() unchanged through sneakyThrow.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer;

import android.os.BaseBundle;

import com.ralvorio.core.exceptions.RalvorioException;
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RalvoRioCentralAccountExplainerFragmentLambda implements Function0 {
    public final int classId;
    public final RalvoRioCentralAccountExplainerFragment fragment;

    public RalvoRioCentralAccountExplainerFragmentLambda(RalvoRioCentralAccountExplainerFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        try {
            RalvoRioCentralAccountExplainerFragment fragment = this.fragment;
            switch (this.classId) {
                case 0:
                    RalvoRioCentralAccountExplainerFragment.Companion companion = RalvoRioCentralAccountExplainerFragment.Companion;
                    // Uses requireArguments, so a fragment with no arguments bundle fails here,
                    // while a bundle that lacks the key gives false.
                    return Boolean.valueOf(fragment.requireArguments().getBoolean("WITH_AUTOMATIC_ENROLLMENT_KEY", false));
                case 1:
                    RalvoRioCentralAccountExplainerFragment.Companion companion2 = RalvoRioCentralAccountExplainerFragment.Companion;
                    // Unlike case 0, this case accepts a missing bundle: null arguments, a missing
                    // key or a value of another type all end in the RalvorioException below.
                    BaseBundle arguments = fragment.getArguments();
                    Object obj = arguments == null ? null : arguments.get("ENROLLMENT_PRODUCT_KEY");
                    if (!(obj instanceof EnrollmentProduct)) {
                        obj = null;
                    }
                    if (obj != null) {
                        return (EnrollmentProduct) obj;
                    }
                    throw new RalvorioException("Unable to get ENROLLMENT_PRODUCT_KEY from bundle argument", null, 2, null);
                default:
                    RalvoRioCentralAccountExplainerFragment.Companion companion3 = RalvoRioCentralAccountExplainerFragment.Companion;
                    // Reads the view model through fragment.viewModel, then builds a copy of the
                    // current state with copy$default and writes it back as one new value of
                    // mutableUiState.
                    MutableStateFlow g0 = ((RalvoRioCentralAccountExplainerViewModel) fragment.viewModel.getValue()).mutableUiState;
                    g0.setValue(RalvoRioCentralAccountExplainerUiState.copy$default((RalvoRioCentralAccountExplainerUiState) g0.getValue(), null, false, null, null, false, 251));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Catches everything, including the RalvorioException above, and rethrows the same
            // object, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
