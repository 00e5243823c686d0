/*
 * Turns each upstream UserState into a Boolean, true only when the view model's enrollment-status
 * use case returns ENROLLEDWITHOUTFEE, and emits it downstream.
 */
package com.ralvorio.home.settings

import com.ralvorio.data.home.model.BalanceShieldStatus
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.FlowCollector

class EnrolledWithoutFeeCollector(private val downstream: FlowCollector<Boolean>,
                           private val viewModel: HomeSettingsViewModel) : FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        // The use case is read from the view model again on every emission.
        val getBashEnrollmentStatusUseCase = viewModel.getBashEnrollmentStatusUseCase
        val status = getBashEnrollmentStatusUseCase.execute(value)
        downstream.emit(status == BalanceShieldStatus.AutomaticTransferEnrollmentStatus.ENROLLEDWITHOUTFEE)
    }
}
