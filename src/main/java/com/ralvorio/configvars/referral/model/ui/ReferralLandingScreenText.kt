/*
 * Plain holder for referral landing text: a header, its highlight and three lists of content
 * lines.
 */
package com.ralvorio.configvars.referral.model.ui

data class ReferralLandingScreenText(
  val referralHeaderHighlight: String,
  val multiProductReferralContent: List<String>,
  val closeFriendsReferralContent: List<String>,
  val referralHeader: String,
  val referralContent: List<String>,
)
