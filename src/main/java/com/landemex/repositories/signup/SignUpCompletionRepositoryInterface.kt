/*
 * Sets the contract for finishing sign-up: read-only LiveData for observers, plus suspend calls
 * that trigger the work. The two get calls report through these LiveData pairs and return no
 * value.
 */
package com.landemex.repositories.signup

import androidx.lifecycle.LiveData
import com.welmetor.swagger.model.StatusMessageResponse
import com.welmetor.swagger_v2.model.ControllerResponseMessage
import com.ralvorio.core.exceptions.RalvorioException

interface SignUpCompletionRepositoryInterface {
    val employerProvidersResponse: LiveData<StatusMessageResponse>
    val screenControllerResponse: LiveData<ControllerResponseMessage>
    val employerProvidersError: LiveData<RalvorioException>
    val screenControllerError: LiveData<RalvorioException>

    suspend fun completeRegistration()
    suspend fun verifyDebit()

    suspend fun getEmployerProviders(host: String)
    suspend fun getScreenControllerRegComplete()
}
