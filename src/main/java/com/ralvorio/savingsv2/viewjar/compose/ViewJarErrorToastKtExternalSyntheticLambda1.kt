package com.ralvorio.savingsv2.viewjar.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.network.aaa.model.DeviceRequest

class `ViewJarErrorToastKt$$ExternalSyntheticLambda1`(
    val message: String,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Re-runs the toast with the same message and modifier; the Int argument is unused.
     */
    override fun invoke(composer: Any?, i: Any?): Any? {
        val currentComposer = composer as Composer
        i as Int
        DeviceRequest.ViewJarErrorToast(
            message,
            modifier,
            currentComposer,
            updateChangedFlags(changed or 1),
            defaults
        )
        return Unit
    }
}
