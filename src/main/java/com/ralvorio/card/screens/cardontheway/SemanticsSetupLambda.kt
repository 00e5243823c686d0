package com.ralvorio.card.screens.cardontheway

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.y

/**
 * Every call passes the same receiver on to y.a unchanged.
 */
class SemanticsSetupLambda : (SemanticsPropertyReceiver) -> Unit {
    override public operator fun invoke(semantics: SemanticsPropertyReceiver) {
        y.a(semantics)
    }
}
