/*
 * Wraps the close callback as a no-argument function that just calls it.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

internal class PageHeaderCloseClick(
    private val onCloseIconClicked: () -> Unit
) : Function0<Unit> {

    override operator fun invoke() {
        onCloseIconClicked()
    }
}
