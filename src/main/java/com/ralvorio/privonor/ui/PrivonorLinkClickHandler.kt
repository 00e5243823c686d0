/*
 * Tracks a link click as primary (mode 0) or secondary (any other mode), then has the view model
 * open the URL.
 */
package com.ralvorio.privonor.ui

class PrivonorLinkClickHandler(
    val vm: PrivonorViewModel,
    val mode: Int,
) : (String, String) -> Unit {
    override fun invoke(linkText: String, linkUrl: String) {
        when (mode) {
            0 -> vm.tracker.trackPrimaryLinkClicked(vm.source, linkText)
            else -> vm.tracker.trackSecondaryLinkClicked(vm.source, linkText)
        }
        vm.openUrl(linkText, linkUrl)
    }
}
