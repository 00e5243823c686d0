/*
 * Flow step for the Plaid Link bank login during registration. Its predicate makes the same checks
 * as the browse-bank step but reports the Plaid Link flag itself rather than its negation. For a
 * user without a bank name and given the same flag value, only one of these two unseen steps
 * reports true.
 */
package com.landemex.controllers

import androidx.appcompat.app.AppCompatActivity

import com.landemex.core.ActiveHours
import com.landemex.features.bank.plaidLink.PlaidLinkBankLoginFragment
import com.landemex.features.bank.plaidLink.PlaidLinkDataModel
import com.landemex.tracking.ScreenContext
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.showSupportLoadingFragment
import com.landemex.util.coroutines.UiScope

import kotlinx.coroutines.launch

/**
 * This class handles controlling the UX flow for the [PlaidLinkBankLoginFragment]
 */
class FlowStepControllerPlaidLink : FlowStepController(PlaidLinkBankLoginFragment::class.java) {
  override fun predicate(activity: AppCompatActivity, callbacks: PredicateCallbacks) {
    if (wasSeen()) {
      return callbacks.onPredicateComplete(true)
    } else {
      // Returning here means the loading overlay is never shown when no flag fetch is needed.
      if (ActiveHours.getInstance().userModel.haveBankName) {
        return callbacks.onPredicateComplete(false)
      }

      activity.showSupportLoadingFragment()
      UiScope(activity).launch {
        val plaidLinkEnabled = PlaidLinkDataModel().getPlaidLinkEnabled()
        activity.dismissSupportLoadingFragment()
        return@launch callbacks.onPredicateComplete(plaidLinkEnabled)
      }
    }
  }

  override fun configureFragment(): PlaidLinkBankLoginFragment {
    return PlaidLinkBankLoginFragment.newInstance(
      screenContext = ScreenContext.Registration
    )
  }
}
