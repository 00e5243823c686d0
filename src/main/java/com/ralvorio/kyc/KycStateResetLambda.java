/*
 * Runs one of three resets picked by id, casting the stored target to the type that id expects: 0
 * needs an AddressFragment and starts manual address entry, 1 needs the KYC view model and ends
 * the OTP countdown in the prefill state, and any other id needs a KycDocumentVerificationFragment
 * and exits the flow with true.
 */
package com.ralvorio.kyc;

import androidx.lifecycle.MutableLiveData;

import com.ralvorio.data.kyc.models.Address;
import com.ralvorio.kyc.compose.states.AddressScreenState;
import com.ralvorio.kyc.compose.states.PrefillOtpScreenState;
import com.ralvorio.kyc.models.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycStateResetLambda implements Function0<Unit> {
    public final int id;
    /**
     * Typed as Object because the expected class depends on id; a mismatched pair fails with
     * ClassCastException when invoked.
     */
    public final Object target;

    public KycStateResetLambda(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        Object newState = null;
        Object target = this.target;
        switch (this.id) {
            case 0:
                KYCViewModel kycViewModel = ((AddressFragment) target).getKycViewModel();
                // Resets the personal info's address, starts an empty manual address in the address
                // state (left null if there is none) and tracks the address screen, in that order.
                kycViewModel.onManuallyAddAddress();
                return unit;
            case 1:
                MutableLiveData prefillOtpState = ((KYCViewModel) target).getPrefillOtpState();
                PrefillOtpScreenState currentState = (PrefillOtpScreenState) prefillOtpState.getValue();
                if (currentState != null) {
                    // The countdown is over: its text is cleared and resend is enabled.
                    newState = currentState.copy(currentState.getPhone(), currentState.getConfirmationId(), "", true, currentState.getOtp(),
                            currentState.getHasInvalidOtpError(), currentState.isValid(), currentState.getShowChangePhoneRequest(), currentState.isCloseButtonVisible(),
                            currentState.isBackButtonVisible(), currentState.getScreenContent(), currentState.getOtpMessageDescription(), currentState.getMaskedPhone());
                }
                // Written even when the current state was null, in which case null is set again;
                // as a LiveData setValue, this must run on the main thread.
                prefillOtpState.setValue(newState);
                return unit;
            default:
                ((KycDocumentVerificationFragment) target).getKycViewModel().exitFlow(true);
                return unit;
        }
    }
}
