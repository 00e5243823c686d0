/*
 * Holds the disclosure text, read from config once when the view model is built, so later config
 * changes do not reach the state.
 */
package com.ralvorio.carinsurance.disclosure

import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars
import kotlinx.coroutines.flow.MutableStateFlow

internal class CarInsuranceDisclosureBottomSheetViewModel(
    autoInsuranceConfigVars: AutoInsuranceConfigVars,
) : ViewModel() {
    val uiState = MutableStateFlow(
        CarInsuranceDisclosureBottomSheetViewState(
            disclosureText = autoInsuranceConfigVars.autoInsuranceDisclosureText,
        ),
    )
}
