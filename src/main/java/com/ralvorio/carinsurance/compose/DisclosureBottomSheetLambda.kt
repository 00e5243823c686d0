/*
 * Renders the car insurance disclosure bottom sheet already open, with sample text that ends in
 * superscript digits.
 */
package com.ralvorio.carinsurance.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.sheet.DSSheet

internal val DisclosureBottomSheetLambda: @Composable () -> Unit = {
    val state = DSSheet.State(showing = true)
    CarInsuranceDisclosureBottomSheet(
        state,
        2131954864,
        "This is disclosure text with superscript\u00B9\u00B2\u00B3",
        { }
    )
}
