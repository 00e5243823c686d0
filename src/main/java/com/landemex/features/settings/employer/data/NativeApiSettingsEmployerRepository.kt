/*
 * Wraps the generated NativeApi client behind SettingsEmployerRepository and turns each network
 * call into a Try. Employer and provider calls check the response with asTry and isResponseOk,
 * then deserialize the payload and map it with toModel. Work-email and earnings calls match on
 * ApiResponse directly. The previous-employer calls return the API's own types. Only the three
 * injected collaborators are kept, so no call order is needed.
 */
package com.landemex.features.settings.employer.data

import com.landemex.models.datamodel.AHGlobals
import com.landemex.util.extensions.asTry
import com.landemex.util.extensions.isResponseOk
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.Employer
import com.welmetor.swagger_v2.model.EmploymentDetailData
import com.welmetor.swagger_v2.model.PreviousUserEmployerResponse
import com.welmetor.swagger_v2.model.UpdateEmployerData
import com.welmetor.swagger_v2.model.UserTimesheetResponseMessage
import com.ralvorio.core.Try
import com.ralvorio.core.utils.JsonSerializer

class NativeApiSettingsEmployerRepository(
    private val api: NativeApi,
    private val serializer: JsonSerializer,
    private val ahGlobals: AHGlobals
) : SettingsEmployerRepository {
    companion object {
        /**
         * This version string is passed only to getWorkEmailInformation.
         */
        private const val WEV_API_VERSION = "v1"
    }

    override suspend fun getUserEmployer(): Try<EmployerModel> =
        api.getUserEmployer()
            .asTry().isResponseOk()
            .map {
                // The payload becomes the API's Employer type first, then the app's EmployerModel.
                serializer.deserialize<Employer>(it)
                    .toModel()
            }

    override suspend fun getWorkEmailInfo(): Try<WorkEmailInfoModel> =
        when (val response = api.getWorkEmailInformation(WEV_API_VERSION)) {
            is ApiResponse.Success -> Try.Success(response.data.toModel())
            is ApiResponse.Error -> Try.Failure(response.error)
        }

    override suspend fun getUserInstantEarnings(): Try<InstantEarningsModel> =
        when (val response = api.getUserInstantEarnings()) {
            is ApiResponse.Success -> Try.Success(response.data.toModel())
            is ApiResponse.Error -> Try.Failure(response.error)
        }

    override suspend fun getUserProviders(): Try<UserTimesheetResponseMessageModel> =
        api.getUserProviders(ahGlobals.imageHostToUse())
            .asTry().isResponseOk()
            .map {
                serializer.deserialize<UserTimesheetResponseMessage>(it)
                    .toModel()
            }

    override suspend fun getPreviousEmployer(): Try<PreviousUserEmployerResponse> =
        api.getPreviousEmployerDetail()
            .asTry()

    override suspend fun setPreviousEmployer(
        employmentDetailData: EmploymentDetailData
    ): Try<UpdateEmployerData> =
        api.updateUserEmploymentDetail(employmentDetailData)
            .asTry()
}
