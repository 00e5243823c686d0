package com.ralvorio.onboarding.ui.onboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

// Falls back to the activity's default extras when there is no producer or it yields none.
class ActOnboardExtrasProvider12(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * The producer runs on each invoke, and the defaults are read only when it gives null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
