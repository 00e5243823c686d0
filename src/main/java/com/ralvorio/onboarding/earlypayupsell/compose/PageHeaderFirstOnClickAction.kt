/*
 * Calls the wrapped callback each time; PageHeader gives it to the start icon.
 */
package com.ralvorio.onboarding.earlypayupsell.compose

class PageHeaderFirstOnClickAction(
    private val onClick: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
