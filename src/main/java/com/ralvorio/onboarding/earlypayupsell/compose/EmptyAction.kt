/*
 * Does nothing when called; the exit modal receives it as its last callback.
 */
package com.ralvorio.onboarding.earlypayupsell.compose

class EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
