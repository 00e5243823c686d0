/*
 * Builds an optional tenure driver item for the pay period max screen from the tenure influence in
 * the home state model. The repository is asked for the home state once. A failure, a missing
 * limit or a missing tenure influence gives null. Otherwise the current benchmark is checked
 * before the next one, so at most one item is built. Its description fills the tenure body string
 * with the value and benchmark that the new max falls short of.
 */
package com.ralvorio.payperiodmax.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxInfluenceDriverItem

class FetchTenureInfluenceDriverItemUseCase(
    private val remoteConfigStrings: PayPeriodMaxRemoteConfigStrings,
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(): PayPeriodMaxInfluenceDriverItem? =
        when (val result = homeRepository.getHomeStateModel()) {
            is Result.Success -> {
                result.data.payPeriodMaxLimit?.tenureInfluence?.let { tenureInfluence ->
                    with(tenureInfluence) {
                        // Current tenure benchmark not reached
                        if (currentValue != null && newMax != null && currentBenchmarkPPM != null && newMax < currentBenchmarkPPM) {
                            // For example, newMax 300 with currentBenchmarkPPM 500 lands here, and
                            // the body is formatted with currentValue and 500.
                            PayPeriodMaxInfluenceDriverItem(
                                title = "",
                                description = remoteConfigStrings.payPeriodDriverTenureBody.format(
                                    currentValue,
                                    currentBenchmarkPPM
                                )
                            )
                        }
                        // Issue on next tenure mark
                        else if (currentValue != null && newMax != null && currentBenchmarkPPM != null && nextValue != null && nextBenchmarkPPM != null && newMax < nextBenchmarkPPM) {
                            // Getting here with every field set means newMax is at least
                            // currentBenchmarkPPM. For example, newMax 500, currentBenchmarkPPM
                            // 400 and nextBenchmarkPPM 700 give a body formatted with nextValue
                            // and 700.
                            PayPeriodMaxInfluenceDriverItem(
                                title = "",
                                description = remoteConfigStrings.payPeriodDriverTenureBody.format(
                                    nextValue,
                                    nextBenchmarkPPM
                                )
                            )
                        } else {
                            // Reached when newMax meets both benchmarks, or when any field that a
                            // branch needs is null.
                            null
                        }
                    }
                }
            }
            is Result.Failure -> null
        }
}
