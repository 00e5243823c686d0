/*
 * Previews the sample offer coupon from OfferCouponPreview wrapped in the design system's themed
 * surface.
 */
package com.ralvorio.cashbackrewards.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.containers.themedSurface

@Composable
@Preview
fun ThemedSurfacePreview() {
    themedSurface {
        OfferCouponPreview()
    }
}
