/*
 * Sits between the design-system theme wrapper and KycScreenContent, so the screen content is
 * drawn inside the themed surface.
 */
package com.ralvorio.savings.kyc.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.network.nativeapi.model.BankConnectionInput.Companion.ThemedSurface

/** Full-screen themed surface that hosts the KYC failure content. */
@Composable
internal fun KycSurfaceContent(fragment: SavingsKycFailedFragment) {
    ThemedSurface(Modifier.fillMaxSize()) {
        KycScreenContent(fragment)
    }
}
