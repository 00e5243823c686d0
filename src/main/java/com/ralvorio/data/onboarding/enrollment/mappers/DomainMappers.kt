/*
 * Converts the network device-login response into the enrollment domain's login history, so the
 * domain models hold no nulls.
 */
package com.ralvorio.data.onboarding.enrollment.mappers

import com.ralvorio.data.onboarding.enrollment.models.DeviceLoginHistory
import com.ralvorio.data.onboarding.enrollment.models.DeviceLoginInfo
import com.ralvorio.network.userexternal.model.DeviceLoginWithinTimeRangeResponse

/**
 * Domain model mappers
 */
object DomainMappers {

    /**
     * Maps DeviceLoginWithinTimeRangeResponse to DeviceLoginHistory domain model,
     * using empty strings and -1 for missing values
     */
    fun toDeviceLoginHistory(response: DeviceLoginWithinTimeRangeResponse): DeviceLoginHistory {
        // A null deviceHistory becomes an empty list; within each entry a null deviceId becomes -1
        // and every other null field an empty string, so an entry with only os set keeps that os
        // and defaults the rest.
        return DeviceLoginHistory(
            deviceHistory = response.deviceHistory?.map { deviceInfo ->
                DeviceLoginInfo(
                    loginTime = deviceInfo.loginTime ?: "",
                    deviceId = deviceInfo.deviceId ?: -1,
                    deviceStaticId = deviceInfo.deviceStaticId ?: "",
                    os = deviceInfo.os ?: "",
                    deviceBrand = deviceInfo.deviceBrand ?: "",
                    deviceModel = deviceInfo.deviceModel ?: ""
                )
            } ?: emptyList()
        )
    }
}
