/*
 * Describes earnings feedback submission. postUserFeedback returns nothing, so callers learn the
 * result only by observing the response and error LiveData.
 */
package com.landemex.repositories.earnings.feedback

import androidx.lifecycle.LiveData

import com.welmetor.swagger.model.CreateEarningsFeedbackRequest
import com.welmetor.swagger.model.CreateEarningsFeedbackResponse
import com.android.volley.VolleyError

interface EarningsFeedbackRepositoryInterface {
    val postUserFeedbackResponse: LiveData<CreateEarningsFeedbackResponse>
    val networkException: LiveData<VolleyError>

    fun postUserFeedback(request: CreateEarningsFeedbackRequest)
}
