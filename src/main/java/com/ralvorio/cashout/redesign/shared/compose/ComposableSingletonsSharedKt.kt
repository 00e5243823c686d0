/*
 * Holds two composable lambdas as top-level values. One forwards repayment information properties
 * unchanged to RepaymentBanner; the other draws a fixed design-system content block.
 */
package com.ralvorio.cashout.redesign.shared.compose

import androidx.compose.runtime.Composable
import com.ralvorio.cashout.redesign.shared.compose.contenttransactiondetails.RepaymentBanner
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

val repaymentBannerComposable: @Composable (DataContentTransactionDetails.RepaymentInformation.Properties) -> Unit =
  { repaymentInfoProps -> RepaymentBanner(repaymentInfoProps) }

/**
 * Draws with no label; the description text comes from a string resource looked up by its numeric
 * id.
 */
val contentComposable: @Composable () -> Unit = {
  DS.ContentV2(
    DSContentV2.Properties(
      label = null,
      description = resourceData(2131955340),
    ),
  )
}
