/*
 * Builds the payroll influence driver item from the home state, or returns null. It reads the
 * stitched paycheck amount, the pre-decrease threshold and the next threshold. When the paycheck
 * and the pre-decrease threshold are both present, the body names that threshold, and a title
 * appears only when the paycheck is below it. When only the next threshold is present, the body
 * names it and the title is empty. A failed load, a missing limit or influence, or any other mix
 * of nulls gives null.
 */
package com.ralvorio.payperiodmax.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxInfluenceDriverItem

class FetchPayrollInfluenceDriverItemUseCase(
    private val remoteConfigStrings: PayPeriodMaxRemoteConfigStrings,
    private val homeRepository: HomeRepository,
) {

    suspend operator fun invoke(): PayPeriodMaxInfluenceDriverItem? {
        when (val result = homeRepository.getHomeStateModel()) {
            is Result.Success -> {
                val homeStateModel: HomeStateModel = result.data

                // A null limit or a null payroll influence returns null from invoke itself.
                val payrollInfluence = homeStateModel.payPeriodMaxLimit?.payrollInfluence ?: return null

                val paycheckAmount = payrollInfluence.stitchedPaycheckAmountRct
                val nmt = payrollInfluence.preMaxDecreaseInflectionThreshold
                val nextInflectionThreshold = payrollInfluence.nextInflectionThreshold

                // Example: paycheck 800 with nmt 1000 gives a title filled with 800 and a body
                // filled with 1000. A paycheck of 1200 gives an empty title with the same body.
                return if (nmt != null && paycheckAmount != null) {
                    val payrollDecreaseTitle = if (paycheckAmount < nmt) {
                        // String.format fills the remote config pattern using the default locale.
                        // It throws if the pattern's specifier does not fit the paycheck amount's
                        // type.
                        String.format(remoteConfigStrings.payPeriodDriverPayrollTitle, paycheckAmount)
                    } else {
                        ""
                    }
                    val payrollInfluenceSubtitle =
                        String.format(remoteConfigStrings.payPeriodDriverPayrollBodyVariant1, nmt)

                    return PayPeriodMaxInfluenceDriverItem(
                        title = payrollDecreaseTitle,
                        description = payrollInfluenceSubtitle,
                        iconImageData = DSIcons.Finance.makePayment,
                    )
                } else if (nmt == null && nextInflectionThreshold != null) {
                    // Reached only when nmt is null. The same body pattern is filled with the next
                    // threshold, and the title stays empty whatever the paycheck is.
                    PayPeriodMaxInfluenceDriverItem(
                        title = "",
                        description = String.format(
                            remoteConfigStrings.payPeriodDriverPayrollBodyVariant1,
                            nextInflectionThreshold
                        ),
                        iconImageData = DSIcons.Finance.makePayment,
                    )
                } else {
                    // Covers nmt present without a paycheck amount, and both thresholds null.
                    null
                }
            }

            is Result.Failure -> {
                // A home-state load failure yields no item instead of an error.
                return null
            }
        }
    }
}
