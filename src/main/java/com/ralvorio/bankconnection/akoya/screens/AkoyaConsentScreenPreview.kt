/*
 * Preview-only composable that shows the consent screen with the default model inside a full-size
 * themed surface. Both callbacks are empty lambdas, so taps do nothing.
 */
package com.ralvorio.bankconnection.akoya.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.ralvorio.design_system.components.containers.themedSurface

@Composable
@Preview
private fun AkoyaConsentScreenPreview() {
    themedSurface(Modifier.fillMaxSize()) {
        AkoyaConsentScreen(
            model = AkoyaConsentScreenDataModel(),
            onCtaClicked = {},
            onCloseClicked = {},
        )
    }
}
