package com.ralvorio.card.screens.activation.splitfunnel

import com.ralvorio.core.models.Cents

// ── Derived query functions ───────────────────────────────────────────────

/**
 * Returns [state] with [PaycheckRouterSetupState.isSelectAmountButtonEnabled] set per amount rules:
 * - Preset option → always enabled
 * - Custom option with valid cents (0–1,000,000) → enabled
 * - No selection, or null or out-of-range custom → disabled
 */
fun PaycheckRouterSetupState?.withSelectAmountEnabled(): PaycheckRouterSetupState? {
    val state = this
    // A null state passes straight through, so callers can chain this without a null check.
    if (state == null) return null
    val enabled = when (val opt = state.selectedOption) {
        is AmountOption.PresetAmount -> true
        is AmountOption.Custom -> {
            val c = opt.amount
            // Both bounds are inclusive: 0 and 1_000_000 enable the button, while -1 and 1_000_001
            // disable it.
            if (c == null) false else c.value in 0..1_000_000
        }
        else -> false
    }
    return state.copy(isSelectAmountButtonEnabled = enabled)
}

/**
 * Extracts [Cents] from an [AmountOption]. Returns null for a null option or an
 * [AmountOption.Custom] with null amount.
 */
fun AmountOption?.extractCents(): Cents? = when (this) {
    is AmountOption.PresetAmount -> amount
    is AmountOption.Custom -> amount
    // With no else branch, adding an AmountOption subtype stops this from compiling until it is
    // handled.
    null -> null
}
