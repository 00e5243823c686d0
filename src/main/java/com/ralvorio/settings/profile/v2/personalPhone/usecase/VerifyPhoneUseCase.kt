package com.ralvorio.settings.profile.v2.personalPhone.usecase

import com.ralvorio.core.Result

interface VerifyPhoneUseCase {
    /**
     * Verifies the code (passed as phone) sent under verificationId.
     */
    suspend fun execute(
        phone: String,
        verificationId: String,
        makeItPrimary: Boolean,
        waitForSMSSubscribed: Boolean
    ): Result<Unit>

}
