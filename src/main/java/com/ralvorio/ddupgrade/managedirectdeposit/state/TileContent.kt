/*
 * Tile kinds: three data-free singletons, plus GenericTiles carrying GenericTile entries.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.state

sealed class TileContent {
    object AccountInfo : TileContent()
    object EarlyPay : TileContent()
    data class GenericTiles(val tiles: List<GenericTile>) : TileContent()
    object Alert : TileContent()
}
