/*
 * Declares an empty singleton object that holds no tags or members.
 */
package com.ralvorio.lightningspeed.upgrade.compose.sheet

object UpdateTransferOverlayTestTags
