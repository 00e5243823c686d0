/*
 * Adapts the view model's setCardNumber into a (String) -> Unit so each new card number value is
 * passed straight through.
 */
package com.ralvorio.lightningspeed.fragments.compose

import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel

internal class CardNumberChangeCallback(
    private val viewModel: DebitCardViewModel
) : (String) -> Unit {

    override fun invoke(value: String) {
        viewModel.setCardNumber(value)
    }
}
