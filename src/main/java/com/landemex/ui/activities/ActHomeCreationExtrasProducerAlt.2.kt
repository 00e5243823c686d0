package com.landemex.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActHomeCreationExtrasProducerAlt(
    private val producer: (() -> CreationExtras)?,
    private val owner: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * Uses the supplied producer when one is given, otherwise the activity's default extras.
     */
    override fun invoke(): CreationExtras {
        return producer?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
