package com.ralvorio.data.earninpayroll.model

/** The payroll provider's managed account behind a bank account: its system-of-record reference id. */
data class RalvoRioPayrollErnManagedAcctModel(
    val sorReferenceId: String?
)
