package com.welmetor.swagger_v2.api

import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.DebitCardData

/**
 * debitCardParams is nullable; the implementation passes it unchanged as the POST body.
 */
interface NativeApiKamino {
    /**
     * Enroll Kamino lightning speed for debit card
     * Enroll Kamino lightning speed for debit card.
     * @param debitCardParams
     * @return [ApiResponse<Boolean>]
     */
    suspend fun signUpForLightningSpeed(debitCardParams: DebitCardData?): ApiResponse<Boolean?>

}
