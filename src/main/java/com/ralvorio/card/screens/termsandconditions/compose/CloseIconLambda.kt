/*
 * Captures a callback and flags so that BankActivityResponse.CloseIcon can be re-invoked with only
 * a Composer and an Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.savings.models.BankActivityResponse

class CloseIconLambda(
    private val function: (Any?) -> Unit,
    private val extraFlags: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Uses extraFlags with bit 0 forced on, never the changed argument. For example, 4 becomes
        // 5 before updateChangedFlags.
        BankActivityResponse.CloseIcon(function, composer, updateChangedFlags(extraFlags or 1))
    }
}
