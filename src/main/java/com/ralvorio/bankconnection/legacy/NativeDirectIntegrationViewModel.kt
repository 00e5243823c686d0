/*
 * Drives a bank login that runs through a URL flow. It starts in Loading with the bank's OAuth
 * URL. It checks each URL handed to shouldOverrideLoadUrl and switches to Success once one matches
 * the bank's success pattern. The bank model and the latest state both go through the
 * SavedStateHandle.
 */
package com.ralvorio.bankconnection.legacy

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.ralvorio.bankconnection.legacy.NativeDirectIntegrationState.Loading
import com.ralvorio.bankconnection.legacy.NativeDirectIntegrationState.Success
import com.ralvorio.bankconnection.login.ChallengeResponseDomainModel
import com.ralvorio.bankconnection.login.HandoffData.Other
import com.ralvorio.network.express.model.UpdateEnrollmentStatusResponse
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.extensions.saveState
import constants.OauthRedirects
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

internal class NativeDirectIntegrationViewModel(
  model: NativeBankDataModel,
  savedStateHandle: SavedStateHandle
) : ViewModel() {

  private val bankModel = CachedState(savedStateHandle, KEY_BANK_MODEL, model)
  /**
   * The initial state carries the OAuth URL, or an empty string when the bank has none.
   */
  internal val _state = MutableStateFlow<NativeDirectIntegrationState>(
    Loading(
      UpdateEnrollmentStatusResponse.getOAuthUrl(bankModel.value).orEmpty()
    )
  )
  // The latest state is kept in the saved state handle and re-emitted on start
  val state: LiveData<NativeDirectIntegrationState> =
    _state
      .filterNotNull()
      .saveState(savedStateHandle, "keyState")
      .asLiveData(viewModelScope.coroutineContext)
      .distinctUntilChanged()

  internal var lastSentString = ""
  private val regex = OauthRedirects.getOauthRedirectRegex(bankModel.value)
  /**
   * Null when the bank has no redirect regex, in which case no URL ever counts as success.
   */
  private val oauthSuccessPattern = regex?.toRegex()
  internal val oauthErrorPattern : Regex = ("^.+\\?error(.+)$").toRegex()

  private fun matchesOauthSuccessPattern(url: String): Boolean? {
    return oauthSuccessPattern?.containsMatchIn(url)
  }


  /**
   * Restarts the flow by emitting a fresh Loading with the same OAuth URL.
   */
  fun reload() {
    _state.value = Loading(
      UpdateEnrollmentStatusResponse.getOAuthUrl(bankModel.value).orEmpty()
    )
  }

  fun shouldOverrideLoadUrl(urlParam: Uri?): Boolean {
    // A null Uri becomes the text "null" here through Kotlin's nullable toString.
    val stringUrl = urlParam.toString();

    if (stringUrl.isNotEmpty() && stringUrl != lastSentString) {
      lastSentString = stringUrl
    }

    // Returns true only after a success match has moved the state to Success. Any other URL
    // returns false.
    if (matchesOauthSuccessPattern(stringUrl) == true) {
      _state.value = Success(
        Other(
          bankModel.value.bankId,
          listOf(
            ChallengeResponseDomainModel(
              bankModel.value.challenges.getOrNull(0)?.key ?: "",
              stringUrl
            )
          ),
          bankModel.value.bankConnectionId
        )
      )

      return true
    }

    return false
  }


  interface Factory {
    fun create(
      model: NativeBankDataModel,
      savedStateHandle: SavedStateHandle
    ): NativeDirectIntegrationViewModel
  }

  companion object {
    private const val KEY_BANK_MODEL = "keyBankModel"
  }
}
