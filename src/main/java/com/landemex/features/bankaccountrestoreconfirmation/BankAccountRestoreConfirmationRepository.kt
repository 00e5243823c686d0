/*
 * Data source for the restore screen: the suspending restore and the screen-config post both
 * report through the events LiveData.
 */
package com.landemex.features.bankaccountrestoreconfirmation

import androidx.lifecycle.MutableLiveData

import com.ralvorio.bankconnection.account.BankConnectionAccount

interface BankAccountRestoreConfirmationRepository {
  suspend fun updateRestoreAccount(account: BankConnectionAccount)
  fun getEvents(): MutableLiveData<BankAccountRestoreConfirmationEvent?>
  fun postScreenConfig(amount: Int)
}
