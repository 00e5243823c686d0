/*
 * Three immutable flags: auto transfer enrollment, alerts on, and hidden.
 */
package com.ralvorio.home.data.levelup.hero

data class HeroTileBalanceShieldState(
    val isEnrolledInAutoTransfer: Boolean,
    val areAlertsTurnedOn: Boolean,
    val isHidden: Boolean
)
