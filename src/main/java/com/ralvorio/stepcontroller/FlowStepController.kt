/*
 * Pairs a step and id with a suspending check of whether the flow shows it.
 */
package com.ralvorio.stepcontroller

interface FlowStepController<T : Step> {
    val id: String
    val step: T

    suspend fun isStepEligible(flowStepInterface: FlowStepInterface): Boolean
}
