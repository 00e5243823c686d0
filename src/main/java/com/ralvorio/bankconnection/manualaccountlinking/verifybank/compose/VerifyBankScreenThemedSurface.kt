/*
 * Wraps the sample verify-bank screen in the design system's `themedSurface` container.
 */
package com.ralvorio.bankconnection.manualaccountlinking.verifybank.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

/**
 * Private and never read within this file, so the lambda is only reachable by code in this file.
 */
private val ThemedSurfaceLambda = @Composable {
    themedSurface {
        VerifyBankScreenPreview()
    }
}
