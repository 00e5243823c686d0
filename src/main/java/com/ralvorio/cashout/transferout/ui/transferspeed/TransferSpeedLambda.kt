/*
 * Provides three stateless callback singletons. One enables testTagsAsResourceId on a semantics
 * receiver; the other two accept a Boolean and do nothing.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

import kotlin.Unit
import kotlin.jvm.functions.Function1

private object TransferSpeedViewLambdaSingleton : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // This lets Compose test tags be exposed as resource ids to view-based test tooling.
        receiver.testTagsAsResourceId = true
    }
}

private object TransferSpeedViewSingleton1 : Function1<Boolean, Unit> {
    /**
     * The Boolean is ignored and nothing happens.
     */
    override fun invoke(it :Boolean) {
  
    }
}

private object TransferSpeedViewSingleton2 : Function1<Boolean, Unit> {
    override fun invoke(it :Boolean) {
  
    }
}
