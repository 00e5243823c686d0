/*
 * Registration flow step for choosing a bank account. Its predicate reports true in both branches,
 * so the result does not depend on wasSeen. Before its fragment is built, cached bank account data
 * is cleared and the bank model is put in the Registration screen context.
 */
package com.landemex.controllers

import androidx.appcompat.app.AppCompatActivity

import com.landemex.core.ActiveHours
import com.landemex.tracking.ScreenContext
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.ui.fragments.bank.chooseaccount.FragBankChooseAccount

class FlowStepControllerBankChooseAccount : FlowStepController(FragBankChooseAccount::class.java) {

  override fun predicate(activity: AppCompatActivity, callbacks: PredicateCallbacks) {
    if (wasSeen()) {
      return callbacks.onPredicateComplete(true)
    }
    else {
      return callbacks.onPredicateComplete(true)
    }
  }

  override fun configureFragment(): AbstractSupportFragment {
    ActiveHours.getInstance().bankAccountModel.clearCache()
    ActiveHours.getInstance().bankModel.setScreenContext(ScreenContext.Registration)
    return FragBankChooseAccount.newInstance(ScreenContext.Registration)
  }

}
