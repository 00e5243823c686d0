/*
 * Declares a singleton object with no tags or other members.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

object ReferralScreenTags
