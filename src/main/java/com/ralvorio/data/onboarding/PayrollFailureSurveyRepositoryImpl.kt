/*
 * Tracks whether payroll setup failed during onboarding and turns that result into a one-shot flag
 * once registration completes. refresh records results only until completeRegistration runs, which
 * freezes the last result into the pending flag. Reading shouldDisplayOtherQualifiedBanks consumes
 * that flag. The companion builds phone help-row properties and clickable link text.
 */
package com.ralvorio.data.onboarding

import com.ralvorio.design_system.resources.stringData

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.phone_number.DSPhoneNumberField
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.clickable

class PayrollFailureSurveyRepositoryImpl : PayrollFailureSurveyRespository {

    /**
     * Latest result from refresh; stays null if refresh never ran before registration completed.
     */
    @JvmField
    var _isPayrollSetupFailed: Boolean? = null

    /**
     * Gate for refresh; completeRegistration turns it off, so results reported after signup are
     * ignored.
     */
    @JvmField
    var _payrollEventEnabled = true

    /**
     * Pending value for the getter; null means nothing pending or already read.
     */
    @JvmField
    var _shouldDisplayOtherQualifiedBanks: Boolean? = null

    /**
     * Ensures completeRegistration takes effect once; repeat calls do nothing.
     */
    @JvmField
    var _signupComplete: Boolean = false

    override fun refresh(isPayrollFailed: Boolean) {
        if (_payrollEventEnabled) {
            _isPayrollSetupFailed = isPayrollFailed
        }
    }

    override fun completeRegistration() {
        if (!_signupComplete) {
            _signupComplete = true
            _payrollEventEnabled = false
            // Example: refresh(true) then completeRegistration makes the getter return true once,
            // then null; with no prior refresh the flag stays null.
            _isPayrollSetupFailed?.let { isPayrollSetupFailed ->
                _shouldDisplayOtherQualifiedBanks = isPayrollSetupFailed
            }
        }
    }

    // Returns the pending value once and clears it
    override val shouldDisplayOtherQualifiedBanks: Boolean?
        get() = _shouldDisplayOtherQualifiedBanks.also {
            _shouldDisplayOtherQualifiedBanks = null
        }

    companion object {

        @JvmStatic
        fun getPhoneHelpRowProperties(helpText: String?): DSPhoneNumberField.HelpRowProperties? {
            // No help text means no help row rather than an empty one.
            if (helpText == null) {
                return null
            }
            val properties = DSIcon.Properties(
                DSIcon.Size.Small,
                Context.Contained,
                DSIcon.Background.Default,
                DSIcons.AlertsFeedback.alert,
            )
            return DSPhoneNumberField.HelpRowProperties(stringData(helpText), properties)
        }

        // Makes every key of linkMap inside this text clickable, reporting the key and its link on click
        @JvmStatic
        fun String.withLinks(
            linkMap: Map<String, String>,
            onClick: (String, String) -> Unit,
        ): StringData {
            // With no links the text is returned unchanged as plain string data.
            if (linkMap.isEmpty()) {
                return stringData(this)
            }
            // The first entry starts the chain through clickable on the String itself; the rest
            // chain on the builder. For keys "Terms" then "Privacy", "Terms" is made clickable
            // first and "Privacy" is added to it. Map keys are unique, so the filter drops only
            // that first entry.
            val (key, value) = linkMap.entries.first()
            var builder = clickable(key) { onClick(key, value) }
            val remaining = linkMap.filter { entry -> entry.key != key }
            for ((otherKey, otherValue) in remaining) {
                builder = builder.clickable(otherKey) { onClick(otherKey, otherValue) }
            }
            return stringData(builder)
        }
    }
}
