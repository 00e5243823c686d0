package com.landemex.repositories.maxdetails

import androidx.lifecycle.LiveData

/**
 * Repository managing all the model data for the maxDetails screens in the app
 */
interface MaxDetailsModelRepository {

    fun getMaxDetailsModel(): LiveData<MaxDetailsModel>

    /**
     * Returns nothing; callers observe getMaxDetailsModel to receive the loaded model.
     */
    fun getMaxInfoDetails()

}
