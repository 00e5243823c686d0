/*
 * Decides during registration whether the bank login step runs, and builds its fragment. The
 * predicate answers at once when the step was already seen, or when the user has both a valid bank
 * login and a healthy bank connection. Otherwise it shows a loading overlay, fetches the Plaid
 * Link flag in a UI coroutine and answers with the flag's negation, so this screen is used when
 * Plaid Link is off.
 */
package com.landemex.controllers

import androidx.appcompat.app.AppCompatActivity

import com.landemex.core.ActiveHours
import com.landemex.features.bank.plaidLink.PlaidLinkDataModel
import com.landemex.tracking.ScreenContext
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.ui.fragments.bank.FragBankLogin
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.showSupportLoadingFragment
import com.landemex.util.coroutines.UiScope

import kotlinx.coroutines.launch

/**
 * Flow step that decides whether the bank login screen is shown during registration.
 */
class FlowStepControllerBankLogin : FlowStepController(FragBankLogin::class.java) {

  override fun predicate(activity: AppCompatActivity, callbacks: PredicateCallbacks) {
    if (wasSeen()) {
      return callbacks.onPredicateComplete(true)
    }
    else {
      val bankAuthorized = ActiveHours.getInstance().userModel.haveValidBankLogin
      val bankHealthy = ActiveHours.getInstance().bankModel.hasHealthyBankConnection()

      if(bankAuthorized && bankHealthy)
      {
        return callbacks.onPredicateComplete(false)
      }
      else
      {
        // In this branch predicate returns before any answer exists, so callers must wait for the
        // callback rather than rely on the return.
        activity.showSupportLoadingFragment()
        UiScope(activity).launch {
          val plaidLinkEnabled = PlaidLinkDataModel().getPlaidLinkEnabled()
          activity.dismissSupportLoadingFragment()
          return@launch callbacks.onPredicateComplete(!plaidLinkEnabled)
        }
      }
    }
  }

  override fun configureFragment(): AbstractSupportFragment {
    // This is set before the fragment is built because the actionType argument below is read back
    // from the same shared bank model.
    ActiveHours.getInstance().bankModel.actionType = FragBankLogin.ActionType.IsChangeToNewBank
    val allowDelay = ActiveHours.getInstance().bankModel.getAllowDelayedBankLogin()
    return FragBankLogin.newInstance(
        bankId = ActiveHours.getInstance().bankModel.selectedBankId,
        screenContext = ScreenContext.Registration,
        actionType = ActiveHours.getInstance().bankModel.actionType,
        isExtendedLogin = false,
        allowDelay = allowDelay,
        loginType = FragBankLogin.LoginType.BEGIN_LOGIN)
  }
}
