/*
 * Class form of a no-argument callback; invoke simply calls onUpdateDebitTapped.
 */
package com.ralvorio.accountactivity.states

class UpdateDebitHandler(private val onUpdateDebitTapped: () -> Unit) :
    Function0<Unit> {
    override fun invoke() = onUpdateDebitTapped()
}
