/*
 * Empty object that declares no test tags or other members.
 */
package com.ralvorio.lightningspeed.fragments.compose

object LightningSpeedTestTags {
}
