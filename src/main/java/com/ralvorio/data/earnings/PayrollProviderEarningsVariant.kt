/*
 * Enumerates three payroll provider earnings pane choices, with None meaning no pane.
 */
package com.ralvorio.data.earnings

public enum class PayrollProviderEarningsVariant {
	Argyle,
	Atomic,
	None
}
