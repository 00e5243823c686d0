/*
 * Describes sending a join-us request, with the status reply and any Volley error exposed as
 * separate LiveData streams.
 */
package com.landemex.repositories.landing

import androidx.lifecycle.LiveData

import com.welmetor.swagger_v2.model.JoinUsParams
import com.welmetor.swagger.model.StatusMessageResponse
import com.android.volley.VolleyError

interface LandingRepository {
    val joinUsResponse: LiveData<StatusMessageResponse>
    val joinUsError: LiveData<VolleyError>

    fun sendJoinUs(params: JoinUsParams)
}
