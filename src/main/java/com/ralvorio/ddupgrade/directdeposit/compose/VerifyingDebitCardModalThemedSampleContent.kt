package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

// Sample verifying debit card modal wrapped in a themed surface.
internal val verifyingDebitCardModalThemedSampleContent: @Composable () -> Unit = {
    themedSurface(content = verifyingDebitCardModalSampleContent)
}
