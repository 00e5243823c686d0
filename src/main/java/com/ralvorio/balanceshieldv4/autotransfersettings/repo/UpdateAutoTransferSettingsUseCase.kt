/*
 * Creates an auto-transfer through the data source and converts the data-layer result into the
 * settings response model. A success value is copied field by field, with the two enum fields
 * translated by matching constant names. A failure from the data source is returned without any
 * mapping.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.repo

import com.ralvorio.balanceshieldv4.autotransfersettings.data.BalanceShieldAutoTransferEnrollmentStatus
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BalanceShieldAutoTransferResponseModel
import com.ralvorio.core.Try
import com.ralvorio.data.balanceshield.model.BalanceShieldAutoTransferRequestModel
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4CreateAutoTransferDataSource
import com.ralvorio.data.home.model.BalanceShieldStatus

class UpdateAutoTransferSettingsUseCase(
    private val dataSource: BalanceShieldV4CreateAutoTransferDataSource
) {
    suspend fun execute(
        request: BalanceShieldAutoTransferRequestModel
    ): Try<BalanceShieldAutoTransferResponseModel> {
        return when (val result = dataSource.createBalanceShieldAutoTransfer(request)) {
            // Mapping errors are wrapped into RalvorioException failures by Try
            is Try.Success -> Try {
                // Inside `with`, the bare names below read from the data-layer model in
                // `result.value`.
                with(result.value) {
                    BalanceShieldAutoTransferResponseModel(
                        tipInCents = tipInCents,
                        cashoutInCents = cashoutInCents,
                        selectedAutoTransferThresholdInCents = selectedAutoTransferThresholdInCents,
                        maxAutoTransferThresholdsInCents = maxAutoTransferThresholdsInCents,
                        enrollmentStatus = BalanceShieldAutoTransferEnrollmentStatus.valueOf(enrollmentStatus.name),
                        feeAmountInCents = feeAmountInCents,
                        automaticTransferOption = automaticTransferOption?.let { BalanceShieldStatus.BalanceShieldTransferMethod.valueOf(it.name) },
                        balanceShieldFailedReason = balanceShieldFailedReason
                    )
                }
            }
            is Try.Failure -> result
        }
    }
}
