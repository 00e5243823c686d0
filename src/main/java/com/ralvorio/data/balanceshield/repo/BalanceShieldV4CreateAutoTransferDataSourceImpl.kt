/*
 * Chooses between updating and creating a balance shield auto transfer, based on whether the
 * latest status from the status repository shows the user already enrolled. It reads that status
 * and the loaded products once each, maps the request model's transfer option to the network enum
 * by name, and calls the matching cashout endpoint. Both branches wrap the call in a Try and copy
 * the reply's fields into one BalanceShieldAutoTransferResponse, so callers get the same result
 * type either way.
 */
package com.ralvorio.data.balanceshield.repo

import com.ralvorio.core.Try
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.data.balanceshield.model.BalanceShieldAutoTransferRequestModel
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferEnrollmentRequest
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferResponse
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferSettingRequest
import com.ralvorio.network.cashout.model.BalanceShieldProductType
import com.ralvorio.network.cashout.model.BalanceShieldTransferMethod
import kotlinx.coroutines.flow.first

class BalanceShieldV4CreateAutoTransferDataSourceImpl(
  private val cashoutApi: CashoutApi,
  private val balanceShieldV4StatusRepository: BalanceShieldV4StatusRepository,
  private val productRepository: ProductRepository
) : BalanceShieldV4CreateAutoTransferDataSource {

  override suspend fun createBalanceShieldAutoTransfer(
    request: BalanceShieldAutoTransferRequestModel
  ): Try<BalanceShieldAutoTransferResponse> {

    // first() takes one emission of the status flow and stops collecting; if that emission is
    // null, the create path is taken below.
    val currentAutoTransferModel = balanceShieldV4StatusRepository.observeAutoTransfer().first()

    // Only an explicit true counts as enrolled, so a null model or a null or false flag leads to a
    // new enrollment.
    val wasAutomaticTransferEnabled = currentAutoTransferModel?.enrolled == true
    // False whenever the products flow emits null, valueOrNull gives no EnrolledProducts, or the
    // cash out link flag is false.
    val isEligibleForCashOutLink = productRepository
      .getLoadableProducts()
      .first()
      ?.valueOrNull<EnrolledProducts>()
      ?.isCashOutLinkEnrolled == true

    // An enrolled user gets a settings update and everyone else a new enrollment. In both branches
    // valueOf matches the option by constant name, so each request option needs a same-named
    // BalanceShieldTransferMethod; a name with no match throws IllegalArgumentException before the
    // Try is built.
    if (wasAutomaticTransferEnabled) {
      // update auto transfer
      val transferMethod =
        BalanceShieldTransferMethod.valueOf(request.automaticTransferOption.name)

      // The update request sends only threshold, transfer option and tip, with no product type.
      val autoTransferSettingRequestDTO = BalanceShieldAutoTransferSettingRequest(
        selectedAutoTransferThresholdInCents = request.selectedAutoTransferThresholdInCents,
        automaticTransferOption = transferMethod,
        tipInCents = request.tipInCents
      )

      // map runs on a successful settings response and copies each field into the shared response
      // type under the same name.
      return Try {
        cashoutApi.updateBalanceShieldAutoTransferSettingsV2(
          request = autoTransferSettingRequestDTO
        )
      }.map { balanceShieldAutoTransferSettingResponse ->
        BalanceShieldAutoTransferResponse(
          tipInCents = balanceShieldAutoTransferSettingResponse.tipInCents,
          cashoutInCents = balanceShieldAutoTransferSettingResponse.cashoutInCents,
          selectedAutoTransferThresholdInCents = balanceShieldAutoTransferSettingResponse.selectedAutoTransferThresholdInCents,
          maxAutoTransferThresholdsInCents = balanceShieldAutoTransferSettingResponse.maxAutoTransferThresholdsInCents,
          enrollmentStatus = balanceShieldAutoTransferSettingResponse.enrollmentStatus,
          feeAmountInCents = balanceShieldAutoTransferSettingResponse.feeAmountInCents,
          automaticTransferOption = balanceShieldAutoTransferSettingResponse.automaticTransferOption,
          balanceShieldFailedReason = balanceShieldAutoTransferSettingResponse.balanceShieldFailedReason
        )
      }
    } else {
      // Users enrolled in cash out link are enrolled with BASHABC; all others, including when
      // products could not be read, get BASH.
      val productType = if (isEligibleForCashOutLink)
        BalanceShieldProductType.BASHABC else BalanceShieldProductType.BASH

      val transferMethod = BalanceShieldTransferMethod
        .valueOf(request.automaticTransferOption.name)

      // Unlike the update request, enrollment also carries the product type chosen above.
      val automaticTransferEnrollmentRequest = BalanceShieldAutoTransferEnrollmentRequest(
        selectedAutoTransferThresholdInCents = request.selectedAutoTransferThresholdInCents,
        automaticTransferOption = transferMethod,
        tipInCents = request.tipInCents,
        bashProductType = productType
      )

      // The enrollment reply is mapped field by field exactly as in the update branch.
      return Try {
        cashoutApi.createBalanceShieldAutoTransferV2(
          automaticTransferEnrollmentRequest
        )
      }.map { balanceShieldAutoTransferSettingResponse ->
        BalanceShieldAutoTransferResponse(
          tipInCents = balanceShieldAutoTransferSettingResponse.tipInCents,
          cashoutInCents = balanceShieldAutoTransferSettingResponse.cashoutInCents,
          selectedAutoTransferThresholdInCents = balanceShieldAutoTransferSettingResponse.selectedAutoTransferThresholdInCents,
          maxAutoTransferThresholdsInCents = balanceShieldAutoTransferSettingResponse.maxAutoTransferThresholdsInCents,
          enrollmentStatus = balanceShieldAutoTransferSettingResponse.enrollmentStatus,
          feeAmountInCents = balanceShieldAutoTransferSettingResponse.feeAmountInCents,
          automaticTransferOption = balanceShieldAutoTransferSettingResponse.automaticTransferOption,
          balanceShieldFailedReason = balanceShieldAutoTransferSettingResponse.balanceShieldFailedReason
        )
      }
    }
  }
}
