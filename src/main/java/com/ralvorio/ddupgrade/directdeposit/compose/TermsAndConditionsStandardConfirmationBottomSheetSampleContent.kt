package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.sheet.DSSheet

// Standard confirmation bottom sheet shown open with no-op callbacks.
internal val termsAndConditionsStandardConfirmationBottomSheetSampleContent: @Composable () -> Unit = {
    TermsAndConditionsStandardConfirmationBottomSheet(DSSheet.State(true), {}, {}, {})
}
