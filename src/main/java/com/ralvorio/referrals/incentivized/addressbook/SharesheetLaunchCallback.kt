/*
 * Receives the outcome of a share-sheet launch. Success does nothing, and failure forwards the
 * error and two localized messages to the fragment's handleSharesheetLaunchFailure.
 */
package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.referrals.R

class SharesheetLaunchCallback(
  private val fragment: AddressbookReferralFragment,
) {

  fun onLaunchSuccess() = Unit

  /**
   * Both message strings are resolved from the fragment's resources each time a failure is
   * reported.
   */
  fun onLaunchFailure(cause: Throwable) {
    fragment.handleSharesheetLaunchFailure(
      error = cause,
      unableToLaunchErrorMessage = fragment.getString(R.string.credit_info_referFriendsFlowBV2_UnableToRefer),
      unableToShareErrorMessage = fragment.getString(R.string.credit_info_referred_user_UnableToShare),
    )
  }
}
