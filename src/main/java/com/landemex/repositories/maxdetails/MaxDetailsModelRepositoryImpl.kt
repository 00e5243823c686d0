/*
 * Builds a MaxDetailsModel snapshot from static values on IncreaseMaxDataModel and gift statistics
 * from the injected MaxDetailsDataModel, then publishes it through LiveData. Observers of
 * getMaxDetailsModel receive nothing until getMaxInfoDetails has run and its posted value is
 * dispatched.
 */
package com.landemex.repositories.maxdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landemex.models.datamodel.IncreaseMaxDataModel
import com.landemex.models.datamodel.MaxDetailsDataModel

class MaxDetailsModelRepositoryImpl(private val dataModel: MaxDetailsDataModel) : MaxDetailsModelRepository {

    /**
     * Mutable backing holder; callers only ever get the read-only LiveData view of it.
     */
    private val _maxDetailsModel = MutableLiveData<MaxDetailsModel>()

    override fun getMaxDetailsModel(): LiveData<MaxDetailsModel> = _maxDetailsModel

    override fun getMaxInfoDetails() {
        // featureDisabled is the negation of isFeatureEnabled, and the last two arguments fill
        // IncreaseMaxModel's nullable count and rate fields.
        val model = MaxDetailsModel(
            IncreaseMaxModel(
                !IncreaseMaxDataModel.isFeatureEnabled(),
                IncreaseMaxDataModel.getMaxDetailsHeader(),
                IncreaseMaxDataModel.getMaxDetailsBody(),
                IncreaseMaxDataModel.getMaxDetailsGiftGivenFormatKeys(),
                IncreaseMaxDataModel.getMaxDetailsSucessRateFormatKeys(),
                dataModel.getDecentralizedMaxGiftsGiven(),
                dataModel.getDecentralizedMaxGiftSuccessRate()
            )
        )
        // postValue allows calls off the main thread; if it is called twice before dispatch, only
        // the latest model reaches observers.
        _maxDetailsModel.postValue(model)
    }

}
