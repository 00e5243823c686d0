/*
 * Supplies an address validator view model as a function of a saved state handle, backed by a
 * repository built over the shared native API.
 */
package com.ralvorio.creditmonitoring.onboarding

import androidx.lifecycle.SavedStateHandle
import com.welmetor.v2.ApiModule
import com.landemex.ui.widgets.addressvalidator.AddressValidatorViewModel
import com.landemex.ui.widgets.addressvalidator.NativeApiAddressValidatorRepository

object CreditMonitoringLegacyKycAddressValidatorViewModelFactory : (SavedStateHandle) -> AddressValidatorViewModel {
    override fun invoke(handle: SavedStateHandle): AddressValidatorViewModel = AddressValidatorViewModel(NativeApiAddressValidatorRepository(ApiModule.nativeApi))
}
