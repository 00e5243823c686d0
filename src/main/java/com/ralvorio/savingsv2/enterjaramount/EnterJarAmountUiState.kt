/*
 * Three screen states: Loading, Error with a message, or Loaded with the screen model and account
 * info, which may be null.
 */
package com.ralvorio.savingsv2.enterjaramount

import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.savingsv2.enterjaramount.compose.EnterJarAmountModel

sealed class EnterJarAmountUiState {
    data class Loaded(val model: EnterJarAmountModel, val accountInfo: AccountInfo?) : EnterJarAmountUiState()
    object Loading : EnterJarAmountUiState()
    data class Error(val errorDescription: String) : EnterJarAmountUiState()
}
