/*
 * Runs PageHeader with the two stored click callbacks through the raw (Composer, Int) form of a
 * composable, ignoring its changed argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.onboarding.earlypayupsell.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class PageHeaderContent(
    private val onFirstClick: Function0<Unit>,
    private val onSecondClick: Function0<Unit>,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { PageHeader(onFirstClick, onSecondClick) }
        // flags or 1 sets bit 0: 8 becomes 9.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(flags or 1))
    }
}
