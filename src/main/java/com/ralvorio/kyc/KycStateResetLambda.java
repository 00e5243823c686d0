package com.ralvorio.kyc;

import androidx.lifecycle.MutableLiveData;

import com.ralvorio.data.kyc.models.Address;
import com.ralvorio.kyc.compose.states.AddressScreenState;
import com.ralvorio.kyc.compose.states.PrefillOtpScreenState;
import com.ralvorio.kyc.models.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class serves three actions. The id picks the branch, and target must be the type
 * that branch casts to, or invoke throws ClassCastException.
 */
public final class KycStateResetLambda implements Function0<Unit> {
    public final int id;
    public final Object target;

    /**
     * Takes target first and id second, the reverse of the field order.
     */
    public KycStateResetLambda(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        PrefillOtpScreenState copy$default2;
        Unit unit = Unit.INSTANCE;
        Object unit2 = null;
        Object obj = this.target;
        switch (this.id) {
            case 0:
                KYCViewModel kycViewModel = ((AddressFragment) obj).getKycViewModel();
                // Resets the personal info's address, starts an empty manual address in the address
                // state (left null if there is none) and tracks the address screen, in that order.
                kycViewModel.onManuallyAddAddress();
                return unit;
            case 1:
                MutableLiveData y2 = ((KYCViewModel) obj).getPrefillOtpState();
                PrefillOtpScreenState value2 = (PrefillOtpScreenState) y2.getValue();
                if (value2 != null) {
                    // The countdown is over: its text is cleared and resend is enabled.
                    copy$default2 = value2.copy(value2.getPhone(), value2.getConfirmationId(), "", true, value2.getOtp(),
                            value2.getHasInvalidOtpError(), value2.isValid(), value2.getShowChangePhoneRequest(), value2.isCloseButtonVisible(),
                            value2.isBackButtonVisible(), value2.getScreenContent(), value2.getOtpMessageDescription(), value2.getMaskedPhone());
                    unit2 = copy$default2;
                }
                // If there is no OTP state, null is written back instead of a new state.
                y2.setValue(unit2);
                return unit;
            default:
                ((KycDocumentVerificationFragment) obj).getKycViewModel().exitFlow(true);
                return unit;
        }
    }
}
