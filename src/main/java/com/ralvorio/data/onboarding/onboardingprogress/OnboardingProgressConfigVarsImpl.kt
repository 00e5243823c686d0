/*
 * Reads two flags and a step-to-Progress map through Configurable property delegates and exposes
 * them through the interface getters. The enabled flag and the map use the DynamicContent source,
 * and the enrolled flag uses an ABTesting source. Because the private vals are delegated, each
 * getter call reads through its delegate at the time of the call.
 */
package com.ralvorio.data.onboarding.onboardingprogress

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

class OnboardingProgressConfigVarsImpl : OnboardingProgressConfigVars {

    private val actE30EnabledConfigurable = Configurable(
        false,
        "act_e30_enabled",
        ConfigurationSourceType.DynamicContent
    )
    private val actE30EnrolledConfigurable = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "act-e30-progress-bar-android-test",
            true
        )
    )
    /**
     * Built-in map keyed by step name. In the listed order, each entry's first number equals the
     * previous entry's second, running from 0 to 100, and every entry with animated false has
     * equal numbers, as in bank_account_number with Progress(52, 52, false). The TypeToken keeps
     * the generic HashMap<String, Progress> type for Gson, since type erasure would otherwise lose
     * it.
     */
    private val cashOutOnboardingProgressConfigurable =
        Configurable(
            hashMapOf(
                Pair("bank_connection", Progress(0, 12, true)),
                Pair("bank_selection", Progress(12, 24, true)),
                Pair("bank_account_selection", Progress(24, 52, true)),
                Pair("bank_account_number", Progress(52, 52, false)),
                Pair("debit_card", Progress(52, 75, true)),
                Pair("employer_selection_intro", Progress(75, 85, true)),
                Pair("choose_earning_method", Progress(85, 90, true)),
                Pair("work_email_verification", Progress(90, 90, false)),
                Pair("work_email_verification_sent", Progress(90, 90, false)),
                Pair("work_location", Progress(90, 90, false)),
                Pair("max_reveal", Progress(90, 100, true))
            ),
            "act_e30_cash_out_onboarding_progress",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<HashMap<String, Progress>>() {}.type
        )
    private val isActE30Enabled by actE30EnabledConfigurable
    private val isActE30Enrolled by actE30EnrolledConfigurable
    private val actE30CashOutOnboardingProgress by cashOutOnboardingProgressConfigurable

    override fun isActE30Enabled2(): Boolean = isActE30Enabled
    override fun isActE30Enrolled2(): Boolean = isActE30Enrolled
    override fun getActE30CashOutOnboardingProgress2(): HashMap<String, Progress> = actE30CashOutOnboardingProgress
}
