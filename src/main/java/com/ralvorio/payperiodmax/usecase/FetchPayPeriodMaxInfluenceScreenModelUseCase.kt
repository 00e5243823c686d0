/*
 * Assembles the influence screen model. The intro, change, trust and extra-max texts are copied
 * straight from the remote config strings. Three driver use cases supply the bank balance, payroll
 * and tenure items, and the repository context's launch mode picks the back icon. The model is
 * always wrapped in Result.Success, and no path here builds a Result.Failure.
 */
package com.ralvorio.payperiodmax.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxLaunchMode
import com.ralvorio.data.payperiodmax.repos.PayPeriodMaxRepository
import com.ralvorio.payperiodmax.ui.compose.shared.BackNavIconType
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxInfluenceScreenModel

class FetchPayPeriodMaxInfluenceScreenModelUseCase(
    private val remoteConfigStrings: PayPeriodMaxRemoteConfigStrings,
    private val fetchBankBalanceInfluenceDriver: FetchBankBalanceInfluenceDriverItemUseCase,
    private val fetchPayrollInfluenceDriver: FetchPayrollInfluenceDriverItemUseCase,
    private val fetchTenureInfluenceDriver: FetchTenureInfluenceDriverItemUseCase,
    private val payPeriodMaxRepository: PayPeriodMaxRepository,
) {

    suspend operator fun invoke(): Result<PayPeriodMaxInfluenceScreenModel> {

        // The context is read first, and only its launch mode is used, to choose the back icon
        // below.
        val context = payPeriodMaxRepository.getContext()

        // The driver calls run in argument order: bank balance, then payroll, then tenure. The
        // payroll driver loads the home state again on its own and can yield null.
        return Result.Success(
            PayPeriodMaxInfluenceScreenModel(
                payPeriodMaxIntroTitle = remoteConfigStrings.payPeriodMaxIntroTitle,
                payPeriodMaxIntroBody = remoteConfigStrings.payPeriodMaxIntroBody,
                payPeriodMaxChangeTitle = remoteConfigStrings.payPeriodMaxChangeTitle,
                payPeriodMaxChangeBody = remoteConfigStrings.payPeriodMaxChangeBody,
                bankBalanceInfluence = fetchBankBalanceInfluenceDriver(),
                payrollInfluence = fetchPayrollInfluenceDriver(),
                payPeriodMaxTrustTitle = remoteConfigStrings.payPeriodMaxTrustTitle,
                payPeriodMaxTrustBodyStatic = remoteConfigStrings.payPeriodMaxTrustBodyStatic,
                tenureInfluence = fetchTenureInfluenceDriver(),
                payPeriodExtraMaxTitle = remoteConfigStrings.payPeriodExtraMaxTitle,
                payPeriodExtraMaxBody = remoteConfigStrings.payPeriodExtraMaxBody,
                backNavIconType = when (context.launchMode) {
                    // With no else branch, this expression compiles only while these three cases
                    // cover every launch mode.
                    PayPeriodMaxLaunchMode.DEFAULT -> BackNavIconType.BACK
                    // Only this launch mode shows a close icon. DEFAULT and CASH_OUT_LINK both
                    // keep the back arrow.
                    PayPeriodMaxLaunchMode.MAXES_INFLUENCE -> BackNavIconType.CLOSE
                    PayPeriodMaxLaunchMode.CASH_OUT_LINK -> BackNavIconType.BACK
                },
            )
        )
    }
}
