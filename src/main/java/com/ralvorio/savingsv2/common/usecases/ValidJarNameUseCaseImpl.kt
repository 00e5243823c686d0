/*
 * Validates a jar name against three rule functions, each paired with a message loaded from string
 * resources when the instance is built. Every call runs all rules, and failing rules add their
 * messages to one error string.
 */
package com.ralvorio.savingsv2.common.usecases

import com.ralvorio.savingsv2.R
import android.content.Context
import com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy.MultiActionFunction

class ValidJarNameUseCaseImpl(context: Context) : ValidJarNameUseCase {
    private val rules = listOf(
        MultiActionFunction(10) to context.getString(R.string.jar_name_char_rule),
        MultiActionFunction(11) to context.getString(R.string.jar_name_trailing_rule),
        MultiActionFunction(12) to context.getString(R.string.jar_name_multiple_spaces_rule)
    )

    override fun validate(name: String): Pair<Boolean, String?> {
        var isValid = true
        val sb = StringBuilder()
        for ((rule, message) in rules) {
            val ruleValid = rule(name) as Boolean
            if (!ruleValid) sb.append(message).append("\n")
            // There is no early exit, so two failing rules give (false, "msgA\nmsgB\n"), with a
            // trailing newline.
            isValid = isValid && ruleValid
        }

        val errorMessage = if (isValid) null else sb.toString()

        return isValid to errorMessage
    }
}
