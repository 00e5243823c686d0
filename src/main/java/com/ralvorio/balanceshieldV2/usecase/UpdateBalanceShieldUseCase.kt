/*
 * Saves balance shield settings after putting default amounts in for features that are switched
 * off, and returns the repository's Boolean result. The companion object also turns data-layer
 * payment details into the network model.
 */
package com.ralvorio.balanceshieldV2.usecase

import com.ralvorio.balanceshield.data.BalanceShieldSettings
import com.ralvorio.balanceshieldV2.repository.BalanceShieldRepository
import com.ralvorio.network.card.model.PaymentDetails

class UpdateBalanceShieldUseCase internal constructor(
  private val repository: BalanceShieldRepository,
  private val alertDefaultAmountCents: Int,
  private val tipDefaultAmountCents: Int
) {
  /**
   * Example: with alertsEnabled false and a threshold of 5000, the saved copy holds
   * alertDefaultAmountCents. While shieldEnabled is true, tipInCents is kept as given.
   */
  suspend operator fun invoke(settings: BalanceShieldSettings): Boolean {
    // Amounts of disabled features are reset to their defaults before saving.
    val safeSettings = settings.copy(bankBalanceAlertThresholdInCents = if (!settings.alertsEnabled) alertDefaultAmountCents else settings.bankBalanceAlertThresholdInCents,
      tipInCents = if (!settings.shieldEnabled) tipDefaultAmountCents else settings.tipInCents)

    return repository.update(safeSettings)
  }
  companion object{
    /**
     * Keeps the payment id and unwraps paymentAmountCents to its raw value.
     */
    @JvmStatic
    fun mapPaymentDetails(paymentDetails: com.ralvorio.data.card.models.PaymentDetails): PaymentDetails = PaymentDetails(paymentDetails.paymentId, paymentDetails.paymentAmountCents.value)
  }
}
