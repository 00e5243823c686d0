/*
 * Calls the repository's enrollment and turns a successful response into a BashStatusModel. It
 * maps the network enrollment and transfer enums onto the model's own enums and fills a missing
 * max alert threshold from config. Any result that is not Try.Success yields null.
 */
package com.ralvorio.balanceshieldV3

import com.ralvorio.balanceshieldV3.data.BalanceShieldRequestModel
import com.ralvorio.balanceshieldV3.repository.BalanceShieldV3Repository
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.Try
import com.ralvorio.data.balanceshield.model.BashStatusModel
import com.ralvorio.network.cashout.model.BalanceShieldEnrollmentStatus
import com.ralvorio.network.cashout.model.BalanceShieldTransferMethod

class StayEnrolledUseCase(
    @JvmField val balanceShieldV3Repository: BalanceShieldV3Repository,
    @JvmField val bashConfigVars: BashConfigVars
) {
    /**
     * The repository's error is not passed on: any non-success result simply becomes null, so
     * callers see only the absence of a status.
     */
    suspend operator fun invoke(balanceShieldRequest: BalanceShieldRequestModel): BashStatusModel? {
        balanceShieldV3Repository.enrollBalanceShield(balanceShieldRequest).let {
            if (it is Try.Success) {
                val balanceShieldResponse = it.value
                // Only null falls back to the config default. If the response carries no max
                // threshold and the config holds 50000, the model gets 50000; a response value of
                // 0 is kept as 0.
                val balanceShieldMaxAlertThresholdInCents =
                    balanceShieldResponse.maxThresholdInCents
                        ?: bashConfigVars.coreBalanceShieldDefaultMaxAlertThresholdInCents
                // The when is used as an expression over an enum, so it must be exhaustive; a new
                // network status will not compile until it is mapped here.
                val enrollmentStatus = when (balanceShieldResponse.enrollmentStatus) {
                    BalanceShieldEnrollmentStatus.ENROLLED ->
                        BashStatusModel.AutomaticTransferEnrollmentStatus.ENROLLED
                    BalanceShieldEnrollmentStatus.NOTENROLLED ->
                        BashStatusModel.AutomaticTransferEnrollmentStatus.NOT_ENROLLED
                    BalanceShieldEnrollmentStatus.ENROLLEDBUTFEEPENDING ->
                        BashStatusModel.AutomaticTransferEnrollmentStatus.ENROLLED_BUT_FEE_PENDING
                    BalanceShieldEnrollmentStatus.ENROLLEDWITHOUTFEE ->
                        BashStatusModel.AutomaticTransferEnrollmentStatus.ENROLLED_WITHOUT_FEE
                    BalanceShieldEnrollmentStatus.NOTAVAILABLE ->
                        BashStatusModel.AutomaticTransferEnrollmentStatus.NOT_AVAILABLE
                }
                // A missing transfer option falls back to NONE
                val transferMethod = balanceShieldResponse.automaticTransferOption?.let { option ->
                    when (option) {
                        // The mapping is one-to-one by name, so a NONE from the response and an
                        // absent option both end up as NONE.
                        BalanceShieldTransferMethod.ACH -> BashStatusModel.BashTransferMethod.ACH
                        BalanceShieldTransferMethod.LS -> BashStatusModel.BashTransferMethod.LS
                        BalanceShieldTransferMethod.NONE -> BashStatusModel.BashTransferMethod.NONE
                    }
                } ?: BashStatusModel.BashTransferMethod.NONE
                // Arguments are positional, so their order must match BashStatusModel's
                // constructor; selectedThresholdInCents is passed into two consecutive parameters.
                return BashStatusModel(
                    balanceShieldResponse.alertsEnabled,
                    enrollmentStatus,
                    balanceShieldResponse.selectedThresholdInCents,
                    balanceShieldResponse.selectedThresholdInCents,
                    balanceShieldResponse.cashOutInCents,
                    balanceShieldMaxAlertThresholdInCents,
                    balanceShieldResponse.tipInCents,
                    balanceShieldResponse.feeAmountInCents,
                    transferMethod
                )
            } else {
                return null
            }
        }
    }
}
