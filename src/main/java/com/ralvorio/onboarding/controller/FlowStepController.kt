/*
 * A flow step: a suspending yes/no check given the flow, and a fragment factory.
 */
package com.ralvorio.onboarding.controller

import androidx.fragment.app.Fragment

abstract class FlowStepController<T : Fragment> {
    abstract suspend fun predicate(flowInterface: FlowStepInterface): Boolean
    abstract fun configureFragment(): T
}
