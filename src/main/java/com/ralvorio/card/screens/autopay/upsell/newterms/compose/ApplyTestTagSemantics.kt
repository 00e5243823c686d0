/*
 * Provides the semantics block for the outer Column of ScreenContent: its one branch sets
 * testTagsAsResourceId on the receiver, so test tags in that subtree are exposed as resource ids
 * to UI automation.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms.compose

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import constants.DispatchKeys

class ApplyTestTagSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * invoke always sends the same id. If its reduction matches no branch, null is returned and
     * the receiver is left unchanged.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) { applyTestTagSemantics(348138, receiver) }

    // The member id is reduced by a runtime key to select the body to run
    @OptIn(ExperimentalComposeUiApi::class)
    private fun applyTestTagSemantics(id: Int, vararg params: Any?): Any? =
        when (id % (0x2675ea28 xor DispatchKeys.key())) {
            6953 -> {
                (params[0] as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
            else -> null
        }

    fun dispatch(id: Int, vararg params: Any?): Any? = applyTestTagSemantics(id, *params)
}
