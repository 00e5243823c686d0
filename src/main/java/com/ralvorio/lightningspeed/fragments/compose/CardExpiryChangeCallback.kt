/*
 * Adapts the view model's setExpiry into a (String) -> Unit so each new expiry value is passed
 * straight through.
 */
package com.ralvorio.lightningspeed.fragments.compose

import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel

internal class CardExpiryChangeCallback(
    private val viewModel: DebitCardViewModel
) : (String) -> Unit {

    override fun invoke(value: String) {
        viewModel.setExpiry(value)
    }
}
