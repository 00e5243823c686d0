/*
 * Declares the direct deposit and early pay operations a repository must provide: starting and
 * cancelling transfers, fetching status and config, toggling enablement, refreshing, and
 * confirming a manual payroll switch. Most calls suspend and return loosely typed results. Two
 * non-suspending methods expose MutableStateFlow streams that callers collect for transfer and
 * direct deposit state.
 */
package com.ralvorio.data.earlypay.repos

import com.ralvorio.core.Loadable
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.data.earlypay.models.ProductFunnel
import kotlinx.coroutines.flow.MutableStateFlow

interface DirectDepositApiRepository {
	/**
	 * Unlike cancelTransfer, this accepts a null transferType.
	 */
	suspend fun initiateTransfer(transferType: TransferType?, amount: Int): Any?
	suspend fun cancelTransfer(transferType: TransferType, amount: Int): Any?
	suspend fun fetchDirectDepositStatus(): Any?
	suspend fun fetchDirectDepositConfig(): Any?
	suspend fun startEarlyPayTransfer(
		transferType: TransferType.EarlyPay,
		amountCents: Int,
		productFunnel: ProductFunnel
	): Any?
	fun observeTransferStatus(): MutableStateFlow<*>
	suspend fun updateEnabled(isEnabled: Boolean): Any?
	fun observeDirectDepositStatus(): MutableStateFlow<Loadable<EarlyPayState>>
	suspend fun refresh(force: Boolean): Any?
	suspend fun confirmManualPayrollSwitch(): Try<*>
}
