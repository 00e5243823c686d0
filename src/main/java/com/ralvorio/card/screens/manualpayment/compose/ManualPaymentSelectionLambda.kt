/*
 * Wraps a two-argument callback that has three roles, chosen by kind. Kind 0 composes
 * MakeAPaymentScreen, and any kind other than 0 or 1 composes ManualPaymentAccountBottomSheet.
 * Each of these passes the held view state and callback, with the first argument as the Composer.
 * Kind 1 handles a radio-group selection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.manualpayment.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class ManualPaymentSelectionLambda private constructor(
    private val viewState: ManualPaymentViewStateV2,
    private val onAccountSelected: Function1<Any?, Unit>,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * The two-argument constructor always builds the kind-1 selection handler. The four-argument
     * one keeps whatever kind it is given.
     */
    constructor(
        viewState: ManualPaymentViewStateV2,
        onAccountSelected: Function1<Any?, Unit>,
    ) : this(viewState, onAccountSelected, 1)

    // The changed flags are accepted but not kept; recomposition always passes fresh flags.
    constructor(
        viewState: ManualPaymentViewStateV2,
        onAccountSelected: Function1<Any?, Unit>,
        changed: Int,
        kind: Int,
    ) : this(viewState, onAccountSelected, kind)

    override fun invoke(value0: Any?, value1: Any?) {
        when (this.kind) {
            0 -> {
                MakeAPaymentScreen(viewState, onAccountSelected, value0 as Composer, updateChangedFlags(1))
            }
            1 -> {
                // The first argument is an index into viewState.accounts, and the account at that
                // index goes to onAccountSelected. An index outside the list throws. The second
                // argument is only cast.
                val index = value0 as Int
                value1 as DSSuperRadioGroup.SuperRadioInput.Properties
                onAccountSelected.invoke(viewState.accounts[index])
            }
            else -> {
                ManualPaymentAccountBottomSheet(viewState, onAccountSelected, value0 as Composer, updateChangedFlags(1))
            }
        }
    }
}
