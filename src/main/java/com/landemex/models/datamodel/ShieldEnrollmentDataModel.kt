/*
 * Carries Balance Shield enrollment figures, a bank balance threshold and a maximum cash-out in
 * cents plus an entry point, between Android components as a Parcelable, and sends enrollment and
 * settings requests to the backend. Each request method launches a coroutine on the main
 * dispatcher and makes the network call on the IO dispatcher. It then hands the returned settings,
 * or null on an error response, to the caller's callback on the main thread. Only the three
 * constructor values are parceled; each instance builds its own coroutine job.
 */
package com.landemex.models.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.welmetor.swagger.model.BalanceShieldEnrollControllerData
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.BalanceShieldEnrollRequest
import com.welmetor.swagger_v2.model.BalanceShieldSettingsControllerData
import com.welmetor.swagger_v2.model.BalanceShieldSettingsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShieldEnrollmentDataModel(
    val shieldBankBalanceThresholdInCents: Int = 0,
    val shieldMaxCashOutInCents: Int = 0,
    val entryPoint: String? = null
) : Parcelable {
    /**
     * A SupervisorJob keeps one failed request from cancelling other requests launched from this
     * object.
     */
    private val job: Job = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Reads the fields in the order writeToParcel writes them: two ints, then the string.
     */
    protected constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readString()
    )

    /**
     * Copies the threshold and maximum cash-out from the controller data and attaches the given
     * entry point.
     */
    constructor(controllerData: BalanceShieldEnrollControllerData, entryPoint: String) : this(
            controllerData.bankBalanceThresholdInCents,
            controllerData.maxCashOutInCents,
            entryPoint
    )

    /**
     * Signs up for Balance Shield with the given tip and passes the returned settings to
     * [callback], or null when the request fails.
     */
    fun postBalanceShieldModel(tipInCents: Int, callback: (data: BalanceShieldSettingsControllerData?) -> Unit) {
        
            uiScope.launch {
                val body = BalanceShieldEnrollRequest(tipInCents = tipInCents)
                val response = withContext(Dispatchers.IO) {
                    ApiModule.nativeApi.signUpForBalanceShield(body)
                }
                // Because withContext returns to uiScope, either branch calls the callback on the
                // main thread.
                when (response) {
                    is ApiResponse.Success -> callback(response.data)
                    is ApiResponse.Error -> callback(null)
                }
            }
        
    }

    /**
     * Sends only the alert fields; a null threshold is passed through unchanged.
     */
    fun putBalanceShieldAlertsModel(alertsEnabled: Boolean, bankBalanceAlertThresholdInCents: Int?, callback: (data: BalanceShieldSettingsControllerData?) -> Unit) {
        
            uiScope.launch {
                val body = BalanceShieldSettingsRequest(
                    alertsEnabled = alertsEnabled,
                    bankBalanceAlertThresholdInCents = bankBalanceAlertThresholdInCents
                )
                val response = withContext(Dispatchers.IO) {
                    ApiModule.nativeApi.updateBalanceShield(body)
                }
                when (response) {
                    is ApiResponse.Success -> callback(response.data)
                    is ApiResponse.Error -> callback(null)
                }
            }
        
    }

    /**
     * Uses the same update endpoint as the alerts method but sets the enabled flag and tip
     * instead.
     */
    fun putBalanceShieldModel(tipInCents: Int, enabled: Boolean, callback: (data: BalanceShieldSettingsControllerData?) -> Unit) {
        
            uiScope.launch {
                val body = BalanceShieldSettingsRequest(
                    enabled = enabled,
                    tipInCents = tipInCents
                )
                val response = withContext(Dispatchers.IO) {
                    ApiModule.nativeApi.updateBalanceShield(body)
                }
                when (response) {
                    is ApiResponse.Success -> callback(response.data)
                    is ApiResponse.Error -> callback(null)
                }
            }
        
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Changing this write order without changing the Parcel constructor would read values into the
     * wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(shieldBankBalanceThresholdInCents)
        writeInt(shieldMaxCashOutInCents)
        writeString(entryPoint)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShieldEnrollmentDataModel> = object : Parcelable.Creator<ShieldEnrollmentDataModel> {
            override fun createFromParcel(source: Parcel): ShieldEnrollmentDataModel = ShieldEnrollmentDataModel(source)
            // Returns an empty array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<ShieldEnrollmentDataModel?> = arrayOfNulls(size)
        }
    }
}
