/*
 * Three fixed balance shield message kinds, with an empty companion.
 */
package com.ralvorio.home.data.levelup.hero

internal enum class HeroTileBalanceShieldMessage {
    BalanceShieldOn,
    BalanceShieldOff,
    BalanceShieldAutoTransfersOff;

    companion object
}
