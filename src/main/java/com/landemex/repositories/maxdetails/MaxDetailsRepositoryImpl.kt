/*
 * Builds the screen configuration from global IncreaseMaxDataModel values plus the injected
 * MaxDetailsDataModel, and publishes it through LiveData. Observers get nothing until initFlow
 * runs.
 */
package com.landemex.repositories.maxdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landemex.models.datamodel.IncreaseMaxDataModel
import com.landemex.models.datamodel.MaxDetailsDataModel
import com.landemex.util.extensions.isNullOrEmptyString

class MaxDetailsRepositoryImpl(
    private val dataModel: MaxDetailsDataModel,
    private val featureEnabledProvider: (() -> Boolean)?
)   : MaxDetailsRepository {

    private val screenConfigEvents = MutableLiveData<IncreaseMaxDetailsConfig>()

    override fun initFlow() {
        // postValue delivers asynchronously on the main thread, so repeated calls before dispatch
        // surface only the latest config.
        screenConfigEvents.postValue(
            IncreaseMaxDetailsConfig(
                // Falls back to the global flag when no provider is given
                decentralizedMaxEnabled = featureEnabledProvider?.invoke()
                    ?: IncreaseMaxDataModel.isFeatureEnabled,
                headerText = IncreaseMaxDataModel.maxDetailsHeader,
                bodyText = IncreaseMaxDataModel.maxDetailsBody,
                giftsGivenFormatKey = IncreaseMaxDataModel.maxDetailsGiftGivenFormatKeys,
                giftSuccessRateFormatKey = IncreaseMaxDataModel.maxDetailsSucessRateFormatKeys,
                giftsGiven = getGiftGivenValue(),
                giftSuccessRate = getSuccessRate()
            )
        )
    }

    /**
     * Exposed as read-only LiveData so callers cannot push values themselves.
     */
    override fun screenConfigurations(): LiveData<IncreaseMaxDetailsConfig> = screenConfigEvents

    private fun getGiftGivenValue(): String? {
        with(dataModel.decentralizedMaxGiftsGiven) {
            // Zero, negative or missing counts become null, for example 0 gives null and 5 gives
            // "5".
            return if (this == null || this <= 0) null else toString()
        }
    }

    private fun getSuccessRate(): String? {
        // A null or empty rate, as the extension judges it, is normalised to null.
        return if (dataModel.decentralizedMaxGiftSuccessRate.isNullOrEmptyString()) null
        else dataModel.decentralizedMaxGiftSuccessRate
    }
}
