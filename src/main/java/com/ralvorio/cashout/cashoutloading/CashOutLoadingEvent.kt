/*
 * Models the outcomes of cash-out loading as a closed set: an exception, a success carrying the
 * activation response with optional controller response and cross-sell details, or an error
 * message.
 */
package com.ralvorio.cashout.cashoutloading

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.datacashout.data.ActivationRequestData
import com.ralvorio.network.nativeapi.model.ActivationResponseMessage
import com.ralvorio.network.nativeapi.model.ControllerResponseMessage

sealed class CashOutLoadingEvent {
  data class OnException(val exception: RalvorioException): CashOutLoadingEvent()
  data class OnSuccess(
    val request: ActivationRequestData,
    val defaultTipCents: Int,
    val activationResponse: ActivationResponseMessage,
    val controllerResponse: ControllerResponseMessage?,
    val crossSellDetails: CrossSellDetails?
  ): CashOutLoadingEvent()
  /**
   * Keeps the original request alongside the message and the async-cashout flag.
   */
  data class OnError(
    val message: String,
    val isAsyncCashoutError: Boolean,
    val request: ActivationRequestData
  ): CashOutLoadingEvent()
}
