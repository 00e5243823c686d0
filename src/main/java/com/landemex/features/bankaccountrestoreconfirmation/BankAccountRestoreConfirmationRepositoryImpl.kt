/*
 * Implements the restore repository over NativeApi and publishes every outcome to one
 * MutableLiveData that getEvents hands to the view model. updateRestoreAccount posts loading,
 * calls restoreSession with the account id, then posts success or failure; postScreenConfig posts
 * the prompt text with an AHMath-formatted amount.
 */
package com.landemex.features.bankaccountrestoreconfirmation

import androidx.lifecycle.MutableLiveData

import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.RestoreInfo
import com.ralvorio.ui.util.AHMath

class BankAccountRestoreConfirmationRepositoryImpl(private val api: NativeApi): BankAccountRestoreConfirmationRepository {

  /**
   * Lazy, so getEvents and both posting methods share one instance, created on first use.
   */
  private val events: Lazy<MutableLiveData<BankAccountRestoreConfirmationEvent?>> = lazy { MutableLiveData() }

  override suspend fun updateRestoreAccount(account: BankConnectionAccount) {
    val restoreInfo = RestoreInfo(account.accountId)
    val liveData = events.value
    // Set through value rather than postValue, so it must run on the main thread, as it does when
    // launched from viewModelScope.
    liveData.value = BankAccountRestoreConfirmationEvent.UpdatingRestoreAccount
    when (api.restoreSession(restoreInfo)) {
      is ApiResponse.Success -> { liveData.value = BankAccountRestoreConfirmationEvent.UpdatedRestoreAccount }
      is ApiResponse.Error -> { liveData.value = BankAccountRestoreConfirmationEvent.FailedUpdatedRestoreAccount }
    }
  }

  override fun getEvents(): MutableLiveData<BankAccountRestoreConfirmationEvent?> = events.value

  override fun postScreenConfig(amount: Int) {
    // postValue may be called from any thread; the body keeps a literal {account_amount}
    // placeholder, named by formatKey, for the view model to replace.
    events.value.postValue(

        BankAccountRestoreConfirmationEvent.ScreenConfig("Thanks for updating your bank account.", "Once we've verified your new account, would you like us to debit your recent cashout amount of \${account_amount} from your new account? All future cashouts will be debited from this new account regardless.",
        mainActionText = "YES, USE NEW ACCOUNT", secondaryActionText = "NO", formatKey = "{account_amount}", amountFormatted = AHMath.formatHundredths(amount))
    )
  }

}
