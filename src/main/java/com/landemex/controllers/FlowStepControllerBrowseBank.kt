/*
 * Predicate and fragment factory for the browse-bank registration step. A step already seen
 * reports true, and a user who already has a bank name reports false. Otherwise a loading overlay
 * covers an async fetch of the Plaid Link flag, and the flag's negation is reported.
 */
package com.landemex.controllers

import androidx.appcompat.app.AppCompatActivity

import com.landemex.core.ActiveHours
import com.landemex.features.bank.plaidLink.PlaidLinkDataModel
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.ui.fragments.funnel.FragBrowseBank
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.showSupportLoadingFragment
import com.landemex.util.coroutines.UiScope

import kotlinx.coroutines.launch

class FlowStepControllerBrowseBank : FlowStepController(FragBrowseBank::class.java) {
  override fun predicate(activity: AppCompatActivity, callbacks: PredicateCallbacks) {
    if (wasSeen()) {
      return callbacks.onPredicateComplete(true)
    }
    else {
      if(ActiveHours.getInstance().userModel.haveBankName){
        return callbacks.onPredicateComplete(false)
      } else {
        activity.showSupportLoadingFragment()
        UiScope(activity).launch {
          val plaidLinkEnabled = PlaidLinkDataModel().getPlaidLinkEnabled()
          activity.dismissSupportLoadingFragment()
          // Example: a flag of true reports false and a flag of false reports true, which is the
          // reverse of what the Plaid Link step reports.
          return@launch callbacks.onPredicateComplete(!plaidLinkEnabled)
        }
      }
    }
  }

  override fun configureFragment(): AbstractSupportFragment {
    return FragBrowseBank.createInstance()
  }
}
