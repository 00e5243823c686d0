package com.ralvorio.ddupgrade.models

/**
 * Names of the Early Pay RUM traces. Each trace name starts with the base model name.
 */
object EarlyPayRumModelConstants {
    fun getBaseModelName(): String = "early_pay"

    val onboarding_DD_Switch_LOADING = "${getBaseModelName()}_onboarding_dd_switch_loading"
}
