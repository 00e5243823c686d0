/*
 * Declares a singleton object that has no members.
 */
package com.ralvorio.lightningspeed.util

object UnifiedDebitCardUpsellTestTags
