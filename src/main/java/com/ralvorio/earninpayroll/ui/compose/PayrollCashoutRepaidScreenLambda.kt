/*
 * Supplies a composable lambda that draws the design system's ContentV2 block with no label and a
 * description taken from the total repaid label string resource.
 */
package com.ralvorio.earninpayroll.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earninpayroll.R

internal val screenLambda: @Composable () -> Unit
    get() = {
        DS.ContentV2(properties = DSContentV2.Properties(
                label = null,
                description = resourceData(R.string.payroll_cashout_repayment_total_repaid_label)
            )
        )
    }
