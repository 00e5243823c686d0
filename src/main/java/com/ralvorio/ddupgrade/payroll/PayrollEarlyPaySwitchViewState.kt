/*
 * Immutable state for the early pay switch screen: loading, linked account details, fee amount and
 * an optional error modal.
 */
package com.ralvorio.ddupgrade.payroll

import com.ralvorio.core.models.Cents

data class PayrollEarlyPaySwitchViewState(
	val loading: Boolean = false,
	val directDepositAccountLinked: Boolean = false,
	val earlyPayFeeAmount: Cents? = null,
	val bankNickName: String = "",
	val accountName: String = "",
	val errorModalViewState: ErrorModalViewState? = null
)
