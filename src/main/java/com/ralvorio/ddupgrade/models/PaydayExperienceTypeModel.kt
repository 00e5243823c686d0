/*
 * Three paycheck-versus-earnings cases, each tied to a fixed string code in value.
 */
package com.ralvorio.ddupgrade.models

enum class PaydayExperienceTypeModel(private val value: String) {
    GREATERTHANEARNINGS("PAYCHECK_GREATER_THAN_EARNINGS"),
    LESSTHANEARNINGS("PAYCHECK_LESS_THAN_EARNINGS"),
    EQUALTOEARNINGS("PAYCHECK_EQUAL_TO_EARNINGS");

}
