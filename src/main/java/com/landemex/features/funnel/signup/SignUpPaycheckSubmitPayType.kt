/*
 * Sends the fragment's pay, commute and timesheet choices to the native API and passes the outcome
 * back to the fragment. It shows a loader, builds a PayTypeData from the fragment's enums and
 * makes one postPayType call. Then it dismisses the loader and branches on the response.
 */
package com.landemex.features.funnel.signup

import com.landemex.util.showSupportLoadingFragment
import com.welmetor.swagger.model.UserStatusResponseMessage
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.PayTypeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SignUpPaycheckFragment.submitPayType() {
    showSupportLoadingFragment()

    // An unspecified commute is sent as null. This when has no else branch, so every enum constant
    // needs a branch here.
    val commuteType = when (this.commuteType) {
        UserStatusResponseMessage.CommuteTypeEnum.Commute -> PayTypeData.CommuteType.Commute
        UserStatusResponseMessage.CommuteTypeEnum.Home -> PayTypeData.CommuteType.Home
        UserStatusResponseMessage.CommuteTypeEnum.CommuteClient -> PayTypeData.CommuteType.CommuteClient
        UserStatusResponseMessage.CommuteTypeEnum.Unspecified -> null
    }
    // An unspecified pay type is sent as PayTypeData.PayType.Unspecified, not null, unlike commute
    // and timesheet.
    val payType = when (this.payType) {
        UserStatusResponseMessage.PayTypeEnum.Marketplace -> PayTypeData.PayType.Marketplace
        UserStatusResponseMessage.PayTypeEnum.Hourly -> PayTypeData.PayType.Hourly
        UserStatusResponseMessage.PayTypeEnum.Salary -> PayTypeData.PayType.Salary
        UserStatusResponseMessage.PayTypeEnum.Unspecified -> PayTypeData.PayType.Unspecified
        UserStatusResponseMessage.PayTypeEnum.GovtBenefits -> PayTypeData.PayType.GovtBenefits
        UserStatusResponseMessage.PayTypeEnum.Other -> PayTypeData.PayType.Other
    }
    val timesheetType = when (this.timesheetType) {
        UserStatusResponseMessage.TimesheetTypeEnum.Paper -> PayTypeData.TimesheetType.Paper
        UserStatusResponseMessage.TimesheetTypeEnum.Online -> PayTypeData.TimesheetType.Online
        UserStatusResponseMessage.TimesheetTypeEnum.Unspecified -> null
    }
    // The state is only sent with GovtBenefits. For example, Hourly with a stored state still
    // posts null.
    val unemploymentState = when (this.payType) {
        UserStatusResponseMessage.PayTypeEnum.GovtBenefits -> this.unemploymentState
        else -> null
    }

    val payTypeData = PayTypeData(
        payType = payType,
        commuteType = commuteType,
        timesheetType = timesheetType,
        unemploymentState = unemploymentState
    )

    val response = nativeApi.postPayType(payTypeData)
    // The loader is dismissed before branching, so it goes away on success, server error and error
    // response alike.
    dismissSupportLoadingFragment()

    when (response) {
        is ApiResponse.Success -> {
            // The check ignores case, so "OK" or "ok" count as success. Any other status,
            // including an empty one, goes to onServerError with the server's message.
            if (response.data.status.equals("Ok", ignoreCase = true)) {
                // Only the success handler is switched to the main thread. Both error callbacks
                // run on the caller's dispatcher.
                withContext(Dispatchers.Main) {
                    handleSuccessfulPostPayTypeResponse()
                }
            } else {
                onServerError(response.data.status, response.data.message)
            }
        }
        is ApiResponse.Error -> {
            onErrorResponse(response.error)
        }
    }
}
