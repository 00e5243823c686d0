/*
 * Defines a single suspending hook, onSignupComplete, for implementers.
 */
package com.ralvorio.lib.referrals.usecase

interface ReferralSignupCompleteHandler {
  suspend fun onSignupComplete()
}
