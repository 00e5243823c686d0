/*
 * Holds no members. The card passes its tags as inline strings.
 */
package com.ralvorio.cashout.social.impact.compose

object QuorumCampaignPromoCardTestTags {}
