/*
 * Declares card lock and unlock, reads of the user's card settings, and a settings V2 update, each
 * returning Try. The two reads share one result type.
 */
package com.ralvorio.data.card.repos.settings

import com.ralvorio.core.Try
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.models.UserSettingsResponseV2

interface SettingsRepository {

    suspend fun lockCard(cardId: String): Try<*>
    suspend fun unlockCard(cardId: String): Try<*>
    suspend fun getSettingsV2(): Try<UserSettingsResponseV2>
    suspend fun getUserSettings(): Try<UserSettingsResponseV2>
    suspend fun updateSettingsV2(
        updateCardUserSettingsRequestV2: UpdateCardUserSettingsRequestV2
    ): Try<*>
}
