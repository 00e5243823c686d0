/*
 * Pairs an icon and an Int label with its routing destination.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.state

import com.ralvorio.design_system.resources.ImageData

data class GenericTile(val icon: ImageData, val label: Int, val routingDestination: RoutingDestination)
