/*
 * Contract a host implements so the terms page can close itself, or tick the agreement box and
 * then close.
 */
package com.ralvorio.lightningspeed.onboard

import androidx.lifecycle.LiveData
import com.ralvorio.ui.util.livedata.SingleEvent

internal interface LightningSpeedOnboardingCallbacks {
    val licenseAgreementCheckedLiveData: LiveData<SingleEvent<Boolean>>
    fun checkLicenseAgreementCheckBoxAndClose()
    fun closeTermsOfServicePage()
}
