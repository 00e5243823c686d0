/*
 * Adapts the view model's setCvc into a (String) -> Unit so each new CVC value is passed straight
 * through.
 */
package com.ralvorio.lightningspeed.fragments.compose

import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel

internal class CardCvcChangeCallback(
    private val viewModel: DebitCardViewModel
) : (String) -> Unit {

    override fun invoke(value: String) {
        viewModel.setCvc(value)
    }
}
