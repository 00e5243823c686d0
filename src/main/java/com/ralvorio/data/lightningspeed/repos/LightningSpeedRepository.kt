package com.ralvorio.data.lightningspeed.repos

import com.ralvorio.core.Try
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.model.LsStatusModel
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import java.io.InputStream

interface LightningSpeedRepository {
    suspend fun fetchSettings(): Try<DebitCardResponseModel>
    /**
     * Not suspend, so parsing runs on the caller's thread. The etag is passed along with the
     * stream.
     */
    fun parseSettingsStream(contentStream: InputStream, etag: String): Try<DebitCardResponseModel>
    suspend fun getDebitCardData(): Try<DebitCardDataModel>

    suspend fun getLightningSpeedStatus(): Try<LsStatusModel>
    suspend fun updateEnabled(enabled: Boolean): Try<Unit>
    suspend fun saveDebitCardData(model: DebitCardDataModel): Try<Unit>
    /**
     * Unlike saveDebitCardData, this returns the server's enrollment outcome.
     */
    suspend fun submitDebitCardData(model: DebitCardDataModel): Try<PostDebitCardResponseModel>
}
