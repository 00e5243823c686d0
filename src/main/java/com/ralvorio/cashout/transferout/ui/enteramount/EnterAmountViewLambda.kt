/*
 * One function object that switches on id: id 0 casts its argument to String and does nothing, and
 * any other id casts it to SemanticsPropertyReceiver and marks it as a heading.
 */
package com.ralvorio.cashout.transferout.ui.enteramount

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

internal class EnterAmountViewLambda(private val id: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (id) {
            0 -> invoke((value as String))
            1 -> invoke((value as SemanticsPropertyReceiver))
            2 -> invoke((value as SemanticsPropertyReceiver))
            else -> invoke((value as SemanticsPropertyReceiver))
        }
    }

    fun invoke(text: String) { }
    fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}
