/*
 * Replaces text and button fields of intercepts with definitions from config maps keyed by
 * interceptReason. Two passes run in a fixed order, cashout first and then payroll, each only when
 * both its caller flag and its config switch are true. The payroll pass works on the output of the
 * cashout pass, so for a reason present in both maps the payroll values win field by field.
 * Intercepts whose reason is in neither map pass through unchanged.
 */
package com.ralvorio.notificationcenter.domain

import com.ralvorio.configvars.intercepts.NotificationInterceptsCenterConfigVars
import com.ralvorio.intercepts.models.AHInterceptObject

class GetInterceptMessageOverrideUseCaseImpl(
    private val configVars: NotificationInterceptsCenterConfigVars
) : GetInterceptMessageOverrideUseCase {

    /**
     * Returns a list of the same length and order as intercepts; if neither pass runs, the input
     * list itself is returned.
     */
    override fun invoke(
        intercepts: List<AHInterceptObject>,
        applyPayrollOverrides: Boolean,
        applyCashoutOverrides: Boolean
    ): List<AHInterceptObject> {
        var list = intercepts

        // Cashout pass runs first so that the payroll pass below can still override what it sets.
        if (applyCashoutOverrides && configVars.cashoutLinkOverrideMapEnabled) {
            val newMap = configVars.cashoutLinkOverrideMap
            list = list.map { intercept ->
                if (newMap.containsKey(intercept.interceptReason)) {
                    // The safe calls mean a null definition keeps every field of the intercept as
                    // it was.
                    val newDefinition = newMap[intercept.interceptReason]
                    // Each field takes the override when it is non-null and otherwise keeps its
                    // current value; for example, a definition with only title set changes the
                    // title and leaves the message and all six button fields alone.
                    intercept.copy(
                        title = newDefinition?.title ?: intercept.title,
                        message = newDefinition?.message ?: intercept.message,
                        primaryButtonText =
                            newDefinition?.primaryButtonText ?: intercept.primaryButtonText,
                        primaryButtonAction =
                            newDefinition?.primaryButtonAction ?: intercept.primaryButtonAction,
                        secondaryButtonText =
                            newDefinition?.secondaryButtonText ?: intercept.secondaryButtonText,
                        secondaryButtonAction =
                            newDefinition?.secondaryButtonAction ?: intercept.secondaryButtonAction,
                        tertiaryButtonText =
                            newDefinition?.tertiaryButtonText ?: intercept.tertiaryButtonText,
                        tertiaryButtonAction =
                            newDefinition?.tertiaryButtonAction ?: intercept.tertiaryButtonAction,
                    )
                } else {
                    intercept
                }
            }
        }

        // Apply payroll block overwrites
        if (applyPayrollOverrides && configVars.ralvorioPayrollOverrideMapEnabled) {
            // Runs on the cashout result: a non-null payroll title replaces a cashout title, while
            // a null payroll title leaves the cashout title in place.
            val newMap = configVars.ralvorioPayrollOverrideMap
            list = list.map { intercept ->
                if (newMap.containsKey(intercept.interceptReason)) {
                    val newDefinition = newMap[intercept.interceptReason]
                    intercept.copy(
                        title = newDefinition?.title ?: intercept.title,
                        message = newDefinition?.message ?: intercept.message,
                        primaryButtonText =
                            newDefinition?.primaryButtonText ?: intercept.primaryButtonText,
                        primaryButtonAction =
                            newDefinition?.primaryButtonAction ?: intercept.primaryButtonAction,
                        secondaryButtonText =
                            newDefinition?.secondaryButtonText ?: intercept.secondaryButtonText,
                        secondaryButtonAction =
                            newDefinition?.secondaryButtonAction ?: intercept.secondaryButtonAction,
                        tertiaryButtonText =
                            newDefinition?.tertiaryButtonText ?: intercept.tertiaryButtonText,
                        tertiaryButtonAction =
                            newDefinition?.tertiaryButtonAction ?: intercept.tertiaryButtonAction,
                    )
                } else {
                    intercept
                }
            }
        }

        return list
    }
}
