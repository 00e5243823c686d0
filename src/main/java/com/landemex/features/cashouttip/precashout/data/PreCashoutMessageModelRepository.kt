/*
 * Implements PreCashoutMessageRepository by reading copy and flags from
 * PreCashoutMessageDataModel, the new-flow switch from CashOutDataModel, and the first name from
 * AHUserModel.
 */
package com.landemex.features.cashouttip.precashout.data

import com.landemex.features.cashouttip.CashOutDataModel
import com.landemex.features.cashouttip.precashout.data.PreCashoutMessageDataModel.PLACEHOLDER_FIRST_NAME
import com.landemex.features.cashouttip.precashout.data.PreCashoutMessageDataModel.PLACEHOLDER_PAY_PERIOD_CASHOUT_AMOUNT
import com.landemex.models.datamodel.user.AHUserModel

internal class PreCashoutMessageModelRepository(
  private val dataModel: PreCashoutMessageDataModel,
  private val cashOutDataModel: CashOutDataModel,
  private val userModel: AHUserModel
) : PreCashoutMessageRepository {

  /**
   * Does it pass the FF check
   */
  override fun isEnabled(): Boolean = dataModel.enabled

  /**
   * By default 0.3
   */
  override fun getPayPeriodMaxThreshold(): Double = dataModel.payPeriodMaxThreshold

  /**
   * Header text with the cash out amount and first name placeholders filled in
   */
  override fun getHeader(cashoutAmount: String, firstName: String): String {
    // String.replace swaps every occurrence of each token, inserting the amount first and then the
    // name. With "$45" and "Sam", the default header reads "We hope the $45 you got before payday
    // was helpful, Sam."
    val headerText =
      dataModel.headerText.replace(PLACEHOLDER_PAY_PERIOD_CASHOUT_AMOUNT, cashoutAmount)
    return headerText.replace(PLACEHOLDER_FIRST_NAME, firstName)
  }

  override fun getBody(): String = dataModel.subHeaderText

  override fun getButtonText(): String = dataModel.buttonText

  override fun isImageVersionEnabled(): Boolean = dataModel.imageVersionEnabled

  override fun getUserFirstName(): String = userModel.firstName

  /**
   * Comes from the cash-out data model rather than this feature's key, so it picks legacy or new
   * events independently of isEnabled.
   */
  override fun isNewFlowEnabled(): Boolean = cashOutDataModel.enableNewFlow
}
