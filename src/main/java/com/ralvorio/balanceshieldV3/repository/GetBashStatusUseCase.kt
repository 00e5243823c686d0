/*
 * Builds a BashStatusModel from the home state. It prefers the balance-shield status inside the
 * home state and falls back to the stored balance shield settings plus config defaults when that
 * status is missing or marked NOTAVAILABLE. Every field starts at a neutral default, so a failed
 * home-state load returns a not-enrolled model instead of an error. The companion adds an
 * HttpException check for code 462 and a provider for the why-tip config vars.
 */
package com.ralvorio.balanceshieldV3.repository

import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigVars
import com.ralvorio.cashout.whytipexplanation.data.WhyTipConfigVarsImpl
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.data.balanceshield.model.BashStatusModel
import com.ralvorio.data.balanceshield.model.BashStatusModel.BashTransferMethod
import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.BalanceShieldStatus
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.internal.Preconditions
import javax.inject.Inject

class GetBashStatusUseCase @Inject constructor(
    private val repository: BalanceShieldRepository,
    private val homeDataSource: HomeDataSource,
    private val loggerManager: LoggerManager,
    private val bashConfigVars: BashConfigVars
) {
    /**
     * This always returns a model. A home-state failure is only logged at debug level and yields
     * the default values set below.
     */
    suspend operator fun invoke(): BashStatusModel {
        val homeStateResult = homeDataSource.getHomeStateModel()
        // These are the defaults: alerts off, not enrolled, every amount zero and no transfer
        // method. Each branch below overwrites them.
        var alertsEnabled = false

        var automaticTransferEnrollmentStatus =
            BashStatusModel.AutomaticTransferEnrollmentStatus.NOT_ENROLLED

        var bashAlertThresholdInCents = 0

        var bashAutomaticTransferThresholdInCents = 0

        var transferAmountInCents = 0

        var tipInCents = 0

        var feeAmountInCents = 0

        var maxAlertThresholdInCents = 0

        var bashTransferMethod = BashTransferMethod.NONE

        if (homeStateResult is Result.Failure) {
            loggerManager.d("Error getting home state model")
        } else if (homeStateResult is Result.Success<*>) {
            // The cast relies on a successful home-state result carrying a HomeStateModel. A null
            // products or a null status also leads to the fallback branch.
            val bashStatusModel = (homeStateResult.data as HomeStateModel).products?.balanceShieldStatus

            // Without a usable status in the home state, fall back to the stored balance shield settings
            if (bashStatusModel == null || bashStatusModel.automaticTransferEnrollmentStatus == BalanceShieldStatus.AutomaticTransferEnrollmentStatus.NOTAVAILABLE) {
                // The lambda writes into the outer vars and its result is discarded, so this map
                // call matters only for its side effects.
                repository.fetch().map {
                    alertsEnabled = it.alertsEnabled
                    // A null stored alert threshold is replaced by the configured default.
                    bashAlertThresholdInCents = it.bankBalanceAlertThresholdInCents
                        ?: bashConfigVars.coreBalanceShieldBankBalanceDefaultAlertThresholdInCents

                    // -1 marks that there is no automatic-transfer threshold. For example,
                    // shieldEnabled=false gives -1 whatever threshold is stored.
                    bashAutomaticTransferThresholdInCents =
                        if (it.shieldEnabled) {
                            it.bankBalanceThresholdInCents
                        } else {
                            -1
                        }
                    // In this branch bashStatusModel is non-null only when its status is
                    // NOTAVAILABLE. Its amounts are still used when present; otherwise the
                    // configured cash-out maximum applies.
                    transferAmountInCents = bashStatusModel?.transferAmountInCents
                        ?: bashConfigVars.coreBalanceShieldCashOutMaxAmount

                    tipInCents = it.tipInCents

                    // With no home status, -1 stands for an unknown fee.
                    feeAmountInCents = bashStatusModel?.feeAmountInCents ?: -1

                    maxAlertThresholdInCents =
                        bashStatusModel?.maxAlertThresholdInCents ?: bashConfigVars.coreBalanceShieldDefaultMaxAlertThresholdInCents

                    // The stored settings carry no fee state, so an enabled shield maps to
                    // ENROLLED_WITHOUT_FEE.
                    automaticTransferEnrollmentStatus =
                        if (it.shieldEnabled) {
                            BashStatusModel.AutomaticTransferEnrollmentStatus.ENROLLED_WITHOUT_FEE
                        } else {
                            BashStatusModel.AutomaticTransferEnrollmentStatus.NOT_ENROLLED
                        }
                    // An enabled stored shield is treated as using the LS transfer method.
                    bashTransferMethod = if (it.shieldEnabled) BashTransferMethod.LS else BashTransferMethod.NONE
                    return@map
                }
            } else {
                alertsEnabled = bashStatusModel.alertsEnabled
                bashAlertThresholdInCents = bashStatusModel.bankBalanceAlertThresholdInCents
                bashAutomaticTransferThresholdInCents = bashStatusModel.bankBalanceAutomaticTransferThresholdInCents
                transferAmountInCents = bashStatusModel.transferAmountInCents
                tipInCents = bashStatusModel.tipInCents
                feeAmountInCents = bashStatusModel.feeAmountInCents
                maxAlertThresholdInCents = bashStatusModel.maxAlertThresholdInCents
                // Any other status maps to NOT_ENROLLED. NOTAVAILABLE never reaches this point
                // because it took the fallback branch.
                automaticTransferEnrollmentStatus = when(bashStatusModel.automaticTransferEnrollmentStatus) {
                    BalanceShieldStatus.AutomaticTransferEnrollmentStatus.ENROLLED -> BashStatusModel.AutomaticTransferEnrollmentStatus.ENROLLED
                    BalanceShieldStatus.AutomaticTransferEnrollmentStatus.ENROLLEDBUTFEEPENDING -> BashStatusModel.AutomaticTransferEnrollmentStatus.ENROLLED_BUT_FEE_PENDING
                    BalanceShieldStatus.AutomaticTransferEnrollmentStatus.ENROLLEDWITHOUTFEE -> BashStatusModel.AutomaticTransferEnrollmentStatus.ENROLLED_WITHOUT_FEE
                    else -> BashStatusModel.AutomaticTransferEnrollmentStatus.NOT_ENROLLED
                }
                // This converts by constant name, and a null method becomes NONE. Both enums must
                // share constant names, because valueOf throws IllegalArgumentException on a name
                // it cannot match.
                bashTransferMethod = BashTransferMethod.valueOf(bashStatusModel.balanceShieldTransferMethod?.name ?: "NONE")
            }
        }
        // The arguments are positional, and maxAlertThresholdInCents comes before tipInCents here.
        // Any reordering must follow BashStatusModel's constructor, since the Int amounts would
        // otherwise swap without a compile error.
        return BashStatusModel(
            alertsEnabled,
            automaticTransferEnrollmentStatus,
            bashAlertThresholdInCents,
            bashAutomaticTransferThresholdInCents,
            transferAmountInCents,
            maxAlertThresholdInCents,
            tipInCents,
            feeAmountInCents,
            bashTransferMethod
        )
    }


    companion object {
        /**
         * This is an extension on a nullable exception. A null receiver gives false, and only HTTP
         * code 462 gives true.
         */
        @JvmStatic
        val HttpException?.isUnsupportedEmployer: Boolean
            get() {
                return this?.code == 462
            }

        @JvmStatic
        @JvmName("providesWhyTipConfigVars")
        internal fun providesWhyTipConfigVars(): WhyTipConfigVars {
            // A new WhyTipConfigVarsImpl is created on every call; checkNotNullFromProvides
            // asserts that the provided value is non-null before it is returned.
            return Preconditions.checkNotNullFromProvides(WhyTipConfigVarsImpl())
        }
    }
}
