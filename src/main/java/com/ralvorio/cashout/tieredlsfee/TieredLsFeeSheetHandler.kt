/*
 * Wires the fee table bottom sheet to its view model and close action. The producer reads the
 * parcelled DTO stored under "tieredLsFeeInfoDto" and passes it to the injected assisted factory.
 */
package com.ralvorio.cashout.tieredlsfee

import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeBottomTableDto
import com.ralvorio.core.exceptions.RalvorioException

// Creates the sheet's view model from the DTO passed in the fragment arguments.
internal fun TieredLsFeeInformationTableBottomSheet.viewModelProducer(): (SavedStateHandle) -> TieredLsFeeBottomTableSheetViewModel =
    { savedStateHandle ->
        val factory = injector.tieredLsFeeViewModelFactory
        val dto = arguments?.get("tieredLsFeeInfoDto") as? TieredLsFeeBottomTableDto
            ?: throw RalvorioException("Unable to get tieredLsFeeInfoDto from bundle argument")
        factory.create(dto, savedStateHandle)
    }

/**
 * Returns a listener that ignores the clicked view and closes the sheet.
 */
internal fun TieredLsFeeInformationTableBottomSheet.dismissClickHandler(): (View) -> Unit =
    {
        dismiss()
    }
