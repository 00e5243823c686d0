/*
 * Sends earnings feedback through the Volley-based NativeAPI and exposes the outcome as one-shot
 * LiveData events.
 */
package com.landemex.repositories.earnings.feedback

import androidx.lifecycle.MutableLiveData

import com.welmetor.swagger.api.NativeAPI
import com.welmetor.swagger.model.CreateEarningsFeedbackRequest
import com.welmetor.swagger.model.CreateEarningsFeedbackResponse
import com.android.volley.Response
import com.android.volley.VolleyError

class EarningsFeedbackRepository(val api: NativeAPI) : EarningsFeedbackRepositoryInterface {

    override val postUserFeedbackResponse = MutableLiveData<CreateEarningsFeedbackResponse>()
    override val networkException = MutableLiveData<VolleyError>()
    
    override fun postUserFeedback(request: CreateEarningsFeedbackRequest) {
        api.postEarningsUserFeedback(request,
                Response.Listener {
                    // setValue notifies active observers synchronously. Resetting to null right
                    // after keeps a later or re-attaching observer from replaying an old response.
                    // Observers must therefore ignore null, and this relies on Volley delivering
                    // callbacks on the main thread.
                    postUserFeedbackResponse.value = it
                    postUserFeedbackResponse.value = null
                },
                Response.ErrorListener {
                    // The same set-then-clear step makes each error a one-time event.
                    networkException.value = it
                    networkException.value = null
                })
    }
}
