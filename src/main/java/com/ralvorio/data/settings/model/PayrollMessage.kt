/*
 * A payroll message's text, whether to show it, and which section it belongs to.
 */
package com.ralvorio.data.settings.model

data class
PayrollMessage(
    val text: String,
    val display: Boolean,
    val sectionName: SectionName
) {
    enum class SectionName {
        Frequency, FullTime, Holiday, NextPayCheck, NextPayCheckDate, PayCycle, Unknown
    }
}
