/*
 * Holds shared lambdas: a semantics block that turns on test tags as resource ids, and a
 * fee-option handler that does nothing.
 */
package com.ralvorio.cashout.redesign.transfermethods.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.cashout.lsfee.data.LsFeeOption

internal val transferSpeedOptionSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.testTagsAsResourceId = true
}

internal val ignoreLsFeeOption: (LsFeeOption) -> Unit = {}
