/*
 * Holds Compose test tags for the referrals screens.
 */
package com.ralvorio.referrals

object ReferralsComposeTestTags
