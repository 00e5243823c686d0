/*
 * Wraps the sign-up completion calls of NativeApi. Two calls are run for their side effect only,
 * and two are fetches whose outcome is published to LiveData instead of returned. Each fetch
 * writes either its result LiveData or its matching error LiveData, never both, so observers must
 * watch the pair.
 */
package com.landemex.repositories.signup

import androidx.lifecycle.MutableLiveData
import com.landemex.util.extensions.setOnceThenNull
import com.landemex.util.mappers.toV1
import com.welmetor.swagger.model.StatusMessageResponse
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.ControllerResponseMessage
import com.welmetor.swagger_v2.model.RegistrationStatusData
import com.ralvorio.core.exceptions.RalvorioException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignUpCompletionRepository(
    val nativeApi: NativeApi
) : SignUpCompletionRepositoryInterface {

    /**
     * A successful employer providers payload is converted with toV1 into a StatusMessageResponse
     * before it is set here.
     */
    override val employerProvidersResponse = MutableLiveData<StatusMessageResponse>()
    override val screenControllerResponse = MutableLiveData<ControllerResponseMessage>()

    /**
     * Failures carry the RalvorioException from the error response; each fetch has its own error
     * LiveData, so a screen can tell which call failed.
     */
    override val employerProvidersError = MutableLiveData<RalvorioException>()
    override val screenControllerError = MutableLiveData<RalvorioException>()

    override suspend fun completeRegistration() {
        nativeApi.patchRegistrationComplete(
            RegistrationStatusData(registrationStatus = RegistrationStatusData.RegistrationStatus.Complete)
        )
    }

    override suspend fun verifyDebit() {
        nativeApi.debitVerify()
    }

    /**
     * The request and the LiveData write both run on Dispatchers.Main; callers get Unit and find
     * the outcome only in the LiveData fields.
     */
    override suspend fun getEmployerProviders(host: String) = withContext(Dispatchers.Main) {
        val response = nativeApi.getEmployerProviders(host)
        if (response is ApiResponse.Success) {
            employerProvidersResponse.setOnceThenNull(response.data.toV1())
        } else if (response is ApiResponse.Error) {
            employerProvidersError.setOnceThenNull(response.error)
        }
    }

    override suspend fun getScreenControllerRegComplete() = withContext(Dispatchers.Main) {
        // The entry point is fixed, so this only fetches controller data for RegistrationComplete.
        val response = nativeApi.getControllerData(entryPoint = "RegistrationComplete")
        if (response is ApiResponse.Success) {
            screenControllerResponse.setOnceThenNull(response.data)
        } else if (response is ApiResponse.Error) {
            screenControllerError.setOnceThenNull(response.error)
        }
    }
}
