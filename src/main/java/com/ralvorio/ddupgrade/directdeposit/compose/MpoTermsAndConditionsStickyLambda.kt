/*
 * Places the terms body and footer lambdas into the first two slots of DDUpgradeStickyComponent,
 * passing zero for both floats and false for every flag.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.views.DDUpgradeStickyComponent

internal object MpoTermsAndConditionsStickyLambda {
    @JvmField
    val stickyButtonLambda: @Composable () -> Unit = {
        DDUpgradeStickyComponent(
            MpoTermsAndConditionsScreenSingletons.termsAndConditionsLambda,
            MpoTermsAndConditionsScreenSingletons.previewLambda,
            0.0f,
            false,
            false,
            0.0f,
            false
        )
    }
}
