/*
 * Declares suspending calls to read, remove and sign up for lightning speed. Sign-up yields a
 * nullable Boolean inside Try, so callers must handle null.
 */
package com.landemex.repositories

import com.welmetor.swagger_v2.model.DebitCardData
import com.welmetor.swagger_v2.model.DebitCardResponse
import com.ralvorio.core.Try

interface LightingSpeedRepository {
    suspend fun getLightningSpeedSettings(): Try<DebitCardResponse>
    suspend fun removeLightningSpeed(): Try<Unit>
    suspend fun signUpForLightningSpeed(debitCardParams: DebitCardData): Try<Boolean?>
}
