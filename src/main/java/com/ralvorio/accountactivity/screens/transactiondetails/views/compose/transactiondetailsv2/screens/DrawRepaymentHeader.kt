/*
 * Draws a full-bleed design-system header whose label and description both come from string
 * resources. Each resource is turned into string data with stringData before it reaches DSContent.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import com.ralvorio.accountactivity.R

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.components.content.header.Header

@Composable
private fun drawRepaymentHeader() {
    DS.Header(
        properties =
        DSHeader.Properties(
            context = DSHeader.Context.FullBleed,
            content =
            DSContent.Properties(
                label = R.string.td_title_repayment.stringData(),
                description = R.string.td_slot_repayment_rejected_desc.stringData(),
            ),
        ),
    )
}
