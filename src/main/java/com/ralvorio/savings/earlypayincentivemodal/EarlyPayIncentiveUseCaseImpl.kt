/*
 * Decides whether to show the paid-out early pay incentive modal. It reads the first successful
 * direct deposit status and checks that status's first incentive. It returns modal data only if
 * that incentive has an amount, its status is PaidOut, and a shared-preference flag is unset.
 */
package com.ralvorio.savings.earlypayincentivemodal

import com.ralvorio.savings.R
import com.ralvorio.core.Result
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.models.IncentiveStatus
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class EarlyPayIncentiveUseCaseImpl(
    private val directDepositApiRepository: DirectDepositApiRepository,
    private val sharedPrefs: SharedPrefsRepository,
) : EarlyPayIncentiveUseCase {
    override suspend fun execute(): EarlyPayIncentiveTipJarModalData? {
        // Suspends until the first Success emission. If the flow completes without one, or the
        // incentive list is empty, this is null.
        val eligibleIncentive = directDepositApiRepository.observeDirectDepositStatus()
            .filter { it is Result.Success<EarlyPayState> }
            .map { (it as Result.Success<EarlyPayState>).data }
            .firstOrNull()?.incentives?.firstOrNull()
        return if (eligibleIncentive != null &&
            eligibleIncentive.amountCents != null &&
            sharedPrefs.getBoolean(EARLY_PAY_INCENTIVE_MODAL_SHOWN, false) == false &&
            eligibleIncentive.status == IncentiveStatus.PaidOut
        ) {
            // The flag is set before the data is returned, so later calls return null even if the
            // caller never displays the dialog.
            sharedPrefs.putBoolean(EARLY_PAY_INCENTIVE_MODAL_SHOWN, true)
            EarlyPayIncentiveTipJarModalData(
                rewardAmount = formatMoney(eligibleIncentive.amountCents!!),
                screenName = EARLY_PAY_INCENTIVE_MODAL_NAME,
                dialogId = R.id.earlyPayIncentiveTipJarModalFragment,
                dialogTag = "EarlyPayIncentiveDialog",
            )
        } else {
            null
        }
    }

    companion object {
        private const val EARLY_PAY_INCENTIVE_MODAL_SHOWN = "earlyPayIncentiveModalShown"
        private const val EARLY_PAY_INCENTIVE_MODAL_NAME = "early_pay_incentive_modal"
    }
}
