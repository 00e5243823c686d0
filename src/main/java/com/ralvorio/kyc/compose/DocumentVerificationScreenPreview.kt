/*
 * Previews the shared document-verification content wrapped in the design system's themedSurface
 * container.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.containers.themedSurface

@Preview
@Composable
fun DocumentVerificationScreenPreview() {
    themedSurface {
        DocumentVerificationContent()
    }
}
