package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.sheet.DSSheet

// Legal bottom sheet shown open with no-op callbacks.
internal val termsAndConditionsLegalBottomSheetSampleContent: @Composable () -> Unit = {
    TermsAndConditionsLegalBottomSheet(DSSheet.State(true), {}, {})
}
