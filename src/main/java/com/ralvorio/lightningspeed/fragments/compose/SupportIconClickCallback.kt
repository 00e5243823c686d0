/*
 * Adapts the view model's onHelpClicked into a plain () -> Unit callback for help clicks.
 */
package com.ralvorio.lightningspeed.fragments.compose

import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel

internal class SupportIconClickCallback(
    private val viewModel: DebitCardViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onHelpClicked()
    }
}
