/*
 * Adapts a close callback to a plain function type, forwarding each call unchanged.
 */
package com.ralvorio.settings.employer.data

class CloseClickHandler(
	private val onCloseClicked: () -> Unit,
) : () -> Unit {
	override fun invoke() = onCloseClicked()
}
