/*
 * Host contract for a stepped flow: holds the step controllers and the current position, shows or
 * hides loading, swaps fragments, and is notified on completion.
 */
package com.ralvorio.onboarding.controller

import androidx.fragment.app.Fragment

interface FlowStepInterface {
    var flowStepPosition: Int
    val flowSteps: List<FlowStepController<*>>
    fun showLoading(allowBackToDismiss: Boolean = true)
    fun hideLoading()
    fun replaceFragment(fragment: Fragment, name: String)
    fun onStepFlowControllerComplete()
}
