/*
 * Opens the view model's DD upgrade flow with fromValueProp false.
 */
package com.ralvorio.home.view.levelup

internal class HandleToastClickEventCoroutine(private val viewModel: LevelUpViewModel) {
    operator fun invoke() {
        viewModel.openDDUpgradeFlow(fromValueProp = false)
    }
}
