@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.biometric.di.DaggerLibBiometricComponent_IA

internal class ActivationSuccessScreenLambda3(
    val onClick: () -> Unit,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Restarts ActivationSuccessStickyContent with the captured onClick. Setting the low bit of
     * changed forces it to run; the incoming integer is unused.
     */
    override fun invoke(composer: Composer, integer: Int) {
        DaggerLibBiometricComponent_IA.ActivationSuccessStickyContent(
            onClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
