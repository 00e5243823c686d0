/*
 * Adapts a CTA callback to a plain function type, forwarding each call unchanged.
 */
package com.ralvorio.settings.employer.data

class CtaClickHandler(
	private val onCtaClicked: () -> Unit,
) : () -> Unit {
	override fun invoke() = onCtaClicked()
}
