/*
 * Checks one runtime input string against a trigger condition using the condition's operator. The
 * equality and substring operators compare raw strings. The four ordering operators parse both
 * sides as doubles; if either side fails to parse, the failure is logged and the result is false,
 * never an exception.
 */
package com.ralvorio.ratings.evaluator

import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.ratings.models.AppRatingTriggerCondition

fun evaluateCondition(condition: AppRatingTriggerCondition, input: String): Boolean {
    val conditionValue = condition.value

    // With no else branch, this when compiles only while it covers every Operator value, so a new
    // operator needs its own branch here.
    return when(condition.operator) {
        // Exact, case-sensitive string match, so "5" and "5.0" are unequal here even though the
        // numeric operators treat them alike.
        AppRatingTriggerCondition.Operator.EQUAL_TO -> input == conditionValue
        AppRatingTriggerCondition.Operator.GREATER_THAN -> {
            val doubleInput = input.toDoubleOrNull()
            val doubleCondition = conditionValue.toDoubleOrNull()

            // Example: input "12.5" against condition "10" gives true; input "abc" logs an error
            // and gives false.
            if(doubleInput == null || doubleCondition == null) {
                LoggerManagers.getManager().error("AppRating failed to parse values: input: $input, condition: $conditionValue")
                false
            }
            else {
                doubleInput > doubleCondition
            }
        }
        AppRatingTriggerCondition.Operator.GREATER_THAN_OR_EQUAL -> {
            val doubleInput = input.toDoubleOrNull()
            val doubleCondition = conditionValue.toDoubleOrNull()

            if(doubleInput == null || doubleCondition == null) {
                LoggerManagers.getManager().error("AppRating failed to parse values: input: $input, condition: $conditionValue")
                false
            }
            else {
                doubleInput >= doubleCondition
            }
        }
        AppRatingTriggerCondition.Operator.LESS_THAN -> {
            val doubleInput = input.toDoubleOrNull()
            val doubleCondition = conditionValue.toDoubleOrNull()

            if(doubleInput == null || doubleCondition == null) {
                LoggerManagers.getManager().error("AppRating failed to parse values: input: $input, condition: $conditionValue")
                false
            }
            else {
                doubleInput < doubleCondition
            }
        }
        AppRatingTriggerCondition.Operator.LESS_THAN_OR_EQUAL -> {
            val doubleInput = input.toDoubleOrNull()
            val doubleCondition = conditionValue.toDoubleOrNull()

            if(doubleInput == null || doubleCondition == null) {
                LoggerManagers.getManager().error("AppRating failed to parse values: input: $input, condition: $conditionValue")
                false
            }
            else {
                doubleInput <= doubleCondition
            }
        }
        // Plain string inequality, so input "5.0" against condition "5" returns true.
        AppRatingTriggerCondition.Operator.NOT_EQUAL_TO -> input != conditionValue
        // Case-sensitive substring test on the raw strings.
        AppRatingTriggerCondition.Operator.CONTAINS -> input.contains(conditionValue)
        AppRatingTriggerCondition.Operator.DOES_NOT_CONTAIN -> !input.contains(conditionValue)
    }
}
