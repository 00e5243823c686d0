/*
 * Implements LandingRepository by forwarding join-us params to NativeAPI. The callback result is
 * written into private mutable LiveData that callers see only read-only.
 */
package com.landemex.repositories.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welmetor.swagger.api.NativeAPI
import com.welmetor.swagger_v2.model.JoinUsParams
import com.welmetor.swagger.model.StatusMessageResponse
import com.android.volley.Response
import com.android.volley.VolleyError

class NativeAPILandingRepository(
        private val nativeAPI: NativeAPI
): LandingRepository {

    private val _joinUsResponse = MutableLiveData<StatusMessageResponse>()
    private val _joinUsError = MutableLiveData<VolleyError>()

    override val joinUsResponse: LiveData<StatusMessageResponse> = _joinUsResponse
    override val joinUsError: LiveData<VolleyError> = _joinUsError

    override fun sendJoinUs(params: JoinUsParams) {
        nativeAPI.sendJoinUs(params,
            Response.Listener {
                // The value is kept after delivery, so an observer attaching later receives the
                // last response at once.
                _joinUsResponse.value = it
            },
            Response.ErrorListener {
                // Errors persist the same way, and a later success does not clear this stream.
                _joinUsError.value = it
            })
    }
}
