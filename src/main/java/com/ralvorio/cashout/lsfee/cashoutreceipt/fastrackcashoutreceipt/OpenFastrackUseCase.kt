package com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt

import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.data.home.model.PreselectedTransferSpeedModel

/**
 * Has no members, so creating it holds no state.
 */
class OpenFastrackUseCase {
    /**
     * Fast track sends the cash out at instant speed, so it needs a way to pay instantly (a
     * verified debit card or real-time payments) and no preselected Standard speed.
     */
    operator fun invoke(
        debitCardVerificationStatus: DebitCardVerificationStatus?,
        preselectedTransferSpeed: PreselectedTransferSpeedModel?,
        isRtpAvailable: Boolean,
    ): Boolean =
        (debitCardVerificationStatus == DebitCardVerificationStatus.Verified || isRtpAvailable) &&
            preselectedTransferSpeed != PreselectedTransferSpeedModel.Standard
}
