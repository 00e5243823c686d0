/*
 * An amount choice: either a preset with a required amount, or a custom entry whose amount
 * defaults to null.
 */
package com.ralvorio.card.screens.activation.splitfunnel

import com.ralvorio.core.models.Cents

sealed class AmountOption {
    data class Custom(val amount: Cents? = null) : AmountOption()
    data class PresetAmount(val amount: Cents) : AmountOption()
}
