/*
 * Maps each UserState to whether the payroll feature is enabled: Error yields false, otherwise the
 * view model's use case decides from the enrollment's funnel summaries.
 */
package com.ralvorio.home.settings

import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.FlowCollector

class PayrollFeatureEnabledCollector(private val downstream: FlowCollector<Boolean>,
                           private val viewModel: HomeSettingsViewModel) : FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        val payrollFeatureEnabled = if (value is UserState.Error) {
            false
        } else {
            // Every non-Error state is cast to Data; a null productEnrollment passes null to
            // isEnabled.
            val enrollment = (value as UserState.Data).data.productEnrollment
            viewModel.isPayrollFeatureEnabledInEarlyPayUseCase.isEnabled(enrollment?.funnelSummaries)
        }
        downstream.emit(payrollFeatureEnabled)
    }
}
