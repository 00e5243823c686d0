/*
 * Parcelable states for a direct bank-connection flow: loading a URL, success carrying handoff
 * data, or an error.
 */
package com.ralvorio.bankconnection.legacy

import android.os.Parcelable
import androidx.annotation.StringRes
import com.ralvorio.bankconnection.login.HandoffData
import kotlinx.parcelize.Parcelize

sealed class NativeDirectIntegrationState : Parcelable {

  @Parcelize
  data class Loading(val url: String) : NativeDirectIntegrationState()

  @Parcelize
  data class Success(val handoffData: HandoffData) : NativeDirectIntegrationState()

  /**
   * message holds a string resource ID, not display text.
   */
  @Parcelize
  data class Error(@StringRes val message: Int) : NativeDirectIntegrationState()
}
