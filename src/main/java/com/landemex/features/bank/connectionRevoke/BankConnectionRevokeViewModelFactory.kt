/*
 * Acts as a function from SavedStateHandle to BankConnectionRevokeViewModel: it takes the native
 * API from NativeApiHolder, wraps it in the revoke repository, and pairs that with the
 * BankConnectionData read from the fragment's arguments.
 */
package com.landemex.features.bank.connectionRevoke

import androidx.lifecycle.SavedStateHandle

import com.welmetor.v2.NativeApiHolder
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.nativeapi.api.NativeApiImpl

class BankConnectionRevokeViewModelFactory(
  private val fragment: BankConnectionRevokeConfirmationFragment
) : (SavedStateHandle) -> BankConnectionRevokeViewModel {
  override fun invoke(input: SavedStateHandle): BankConnectionRevokeViewModel {
    val api: NativeApiImpl = NativeApiHolder.nativeApi ?: throw IllegalStateException("NativeApi not initialized.")
    val repository = NativeApiBankConnectionRevokeRepository(api)
    // A missing BANK_CONN_DATA argument and one of the wrong type both end in RalvorioException.
    val bankData = fragment.arguments?.get("BANK_CONN_DATA") as? BankConnectionData
      ?: throw RalvorioException("Unable to get BANK_CONN_DATA from bundle argument")
    return BankConnectionRevokeViewModel(repository, bankData)
  }
}
