/*
 * Saves the user's instant earnings setting: it sets the local flag, logs a tracking event, then
 * PUTs the value in a coroutine and reports the result through InstantEarningsUpdateComplete.
 * shouldShowAESetup decides from the user model and AutomagicEarningsConfig whether the setup
 * screen applies, and getMockInstantEarnings builds a fixed enabled record with one location.
 */
package com.landemex.util

import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.welmetor.swagger.model.UserStatusResponseMessage
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.InstantEarnings
import com.welmetor.swagger_v2.model.LatLongData
import com.welmetor.swagger_v2.model.LocationData
import com.ralvorio.core.exceptions.RalvorioException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import java.math.BigDecimal

object AHInstantEarningsUtil {
    interface InstantEarningsUpdateComplete {
        fun onSuccess()
        fun onFail(exception: RalvorioException)
    }

    /**
     * Dispatchers.Main makes the callbacks run on the UI thread. SupervisorJob keeps one failed
     * launch from cancelling the scope for later saves.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun saveInstantEarningsToServiceAndUser(
        instantEarnings: InstantEarnings?,
        callback: InstantEarningsUpdateComplete
    ) {
        val userModel = ActiveHours.getInstance().userModel
        // The local flag changes before the server answers and is not rolled back when the call
        // fails.
        userModel.hasInstantEarningsEnabled = instantEarnings != null
        // A null input is sent as an explicit disabled record, InstantEarnings(false), instead of
        // being skipped.
        val instantEarningsOrDefault = instantEarnings ?: InstantEarnings(false)
        val event = AHEvent("event.automagicEarnings.savingAddressToService")
            .putParam("outcome", instantEarningsOrDefault.toString())
        AHTracking.logEvent(event)

        scope.launch {
            // A Success response calls onSuccess, and an Error response passes its error to
            // onFail.
            when (val response = ApiModule.nativeApi.putUserInstantEarnings(instantEarningsOrDefault)) {
                is ApiResponse.Success -> {
                    Timber.d("saveInstantEarningsToService onResponse: %s", response)
                    callback.onSuccess()
                }
                is ApiResponse.Error -> {
                    Timber.d("onErrorResponse")
                    callback.onFail(response.error)
                }
            }
        }
    }

    fun shouldShowAESetup(): Boolean {
        val userModel: AHUserModel = ActiveHours.getInstance().getUserModel()
        // The user must not have the feature yet and must qualify. Then either a requirement from
        // the config or hourly pay with an online timesheet gives true. For example, a user who
        // qualifies but is not required, is Hourly and has an Online timesheet gets true, while a
        // Salaried user gets false.
        if (!userModel.hasInstantEarningsEnabled
            && AutomagicEarningsConfig.doesCurrentUserQualifyForAutomagicEarnings(userModel)
        ) {
            if (AutomagicEarningsConfig.doesCurrentUserRequireAutomagicEarnings(userModel)) {
                return true
            }

            // The pay type is read again from the singleton's user model rather than from the
            // local userModel.
            var userPayType = ActiveHours.getInstance().getUserModel().payType
            if (userPayType == UserStatusResponseMessage.PayTypeEnum.Hourly && userModel.getTimesheetType() == UserStatusResponseMessage.TimesheetTypeEnum.Online) {
                return true
            }
        }
        return false
    }

    fun getMockInstantEarnings(): InstantEarnings {
        return InstantEarnings(
            true,
            listOf(LocationData(LatLongData(BigDecimal(37.42635550000001), BigDecimal(-122.1410484)), address = "100 Example Street, Springfield, CA 90000, USA"))
        )
    }
}
