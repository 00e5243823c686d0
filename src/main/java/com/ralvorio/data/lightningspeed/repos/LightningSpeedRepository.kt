package com.ralvorio.data.lightningspeed.repos

import com.ralvorio.core.Try
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import java.io.InputStream

interface LightningSpeedRepository {
    suspend fun fetchSettings(): Try<DebitCardResponseModel>
    /**
     * Not suspend, so parsing runs on the caller's thread. Whether a line of the stream matches
     * the key.
     */
    fun parseSettingsStream(contentStream: InputStream, etag: String): Try<Boolean>
    /** Removes the debit card; the step-up endpoint's form is [getLightningSpeedStatus]. */
    suspend fun getDebitCardData(): Try<Any?>

    suspend fun getLightningSpeedStatus(): Try<Any?>
    suspend fun updateEnabled(enabled: Boolean): Try<PostDebitCardResponseModel>
    suspend fun saveDebitCardData(debitCardDataModel: DebitCardDataModel): Try<Boolean>
    /**
     * The step-up endpoint's form of saveDebitCardData.
     */
    suspend fun submitDebitCardData(debitCardDataModel: DebitCardDataModel): Try<Boolean>
}
