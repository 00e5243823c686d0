package com.ralvorio.kyc;

import androidx.lifecycle.Y;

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
public final class KycStateResetLambda implements Function0 {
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
    public final Object invoke() {
        PrefillOtpScreenState copy$default2;
        Unit unit = Unit.INSTANCE;
        Object unit2 = null;
        Object obj = this.target;
        switch (this.id) {
            case 0:
                AddressFragment.Companion companion = AddressFragment.Companion;
                KYCViewModel kycViewModel = ((AddressFragment) obj).getKycViewModel();
                // mask 63: the first six fields keep their defaults, only the address is reset
                KYCViewModel.updatePersonalInfo$default(kycViewModel, null, null, null, null, null, null, new Address(null, null, null, null, null, 31, null), 63);
                Y y = kycViewModel.addressState;
                AddressScreenState value = (AddressScreenState) y.getValue();
                // If there is no address state, it stays null; no new state is created.
                y.setValue(value != null ? AddressScreenState.copy$default(value, null, null, false, false, false, 1019) : null);
                // Tracking runs only after both the personal info and the address state are
                // written.
                kycViewModel.trackScreenView(Screen.ADDRESS);
                return unit;
            case 1:
                Y y2 = ((KYCViewModel) obj).prefillOtpState;
                PrefillOtpScreenState value2 = (PrefillOtpScreenState) y2.getValue();
                if (value2 != null) {
                    copy$default2 = PrefillOtpScreenState.copy$default(value2, null, null, "", true, null, false, false, false, 2035);
                    unit2 = copy$default2;
                }
                // If there is no OTP state, null is written back instead of a new state.
                y2.setValue(unit2);
                return unit;
            default:
                ((KYCViewModel) ((KycDocumentVerificationFragment) obj).viewModel$delegate.getValue()).exitFlow(true);
                return unit;
        }
    }
}
