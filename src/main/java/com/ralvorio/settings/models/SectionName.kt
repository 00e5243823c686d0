/*
 * Payroll section names, each carrying a string value equal to its constant's name.
 */
package com.ralvorio.settings.models

enum class SectionName(val value: String) {
    NextPayCheck("NextPayCheck"),
    NextPayCheckDate("NextPayCheckDate"),
    Frequency("Frequency"),
    Holiday("Holiday"),
    FullTime("FullTime"),
    PayCycle("PayCycle"),
    Unknown("Unknown")
}
