/*
 * Shows the terms-and-conditions disclaimer inside the design system's themed surface.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

@Composable
fun termsAndConditionsThemedSurface() {
    // The lambda's disclaimer action handler is empty, so taps do nothing.
    themedSurface(content = termsAndConditionsLambda)
}
