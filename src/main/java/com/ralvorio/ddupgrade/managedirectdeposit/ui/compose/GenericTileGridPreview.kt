/*
 * Renders genericTileGrid with a fixed list of four tiles and no other arguments.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.managedirectdeposit.state.GenericTile
import com.ralvorio.ddupgrade.managedirectdeposit.state.RoutingDestination
import com.ralvorio.design_system.resources.DSIcons

@Composable
fun GenericTileGridPreview() {
    // Each GenericTile ties a design-system icon and a string resource title to one
    // RoutingDestination. The list order is DD_SETUP, ACCOUNT_ACTIVITY, STATEMENTS,
    // PAYCHECK_ROUTER, and genericTileGrid receives the list as it stands.
    genericTileGrid(
        links = listOf(
            GenericTile(iconBitmap = DSIcons.Finance.directDepositSide, titleRes = R.string.direct_deposit, destinationRoute = RoutingDestination.DD_SETUP),
            GenericTile(iconBitmap = DSIcons.Navigation.activity, titleRes = R.string.account_activity, destinationRoute = RoutingDestination.ACCOUNT_ACTIVITY),
            GenericTile(iconBitmap = DSIcons.General.file, titleRes = R.string.statements, destinationRoute = RoutingDestination.STATEMENTS),
            GenericTile(iconBitmap = DSIcons.Finance.paycheckRouter, titleRes = R.string.paycheck_router, destinationRoute = RoutingDestination.PAYCHECK_ROUTER)
        )
    )
}
