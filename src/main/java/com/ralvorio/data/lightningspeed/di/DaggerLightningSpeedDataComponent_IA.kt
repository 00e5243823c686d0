/*
 * Decides whether an app-rating trigger fires by testing its conditions against supplied status
 * values with evaluateCondition. An empty condition list always passes. When both the AND and OR
 * lists are present, they decide the result. Otherwise a warning is logged and every condition
 * must pass.
 */
@file:JvmName("DaggerLightningSpeedDataComponent_IA")

package com.ralvorio.data.lightningspeed.di

import com.ralvorio.ratings.evaluator.evaluateCondition
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.ratings.models.AppRatingConditionType
import com.ralvorio.ratings.models.AppRatingTriggerConfiguration

public fun AppRatingTriggerConfiguration.evaluate(values: Map<AppRatingConditionType, String>): Boolean {
  if (conditions.isEmpty()) {
    return true
  }

  val andConditions = andConditions
  val orConditions = orConditions

  if (andConditions != null && orConditions != null) {
    // Every AND condition must hold, and each OR group needs at least one eligible condition.
    val andResult = andConditions.all { type ->
      val condition = conditions.find { it.type == type }
      if (condition == null) {
        return@all false
      }
      // A type with no supplied value fails the AND check instead of being skipped.
      val status = values[condition.type] ?: return@all false
      evaluateCondition(condition, status)
    }

    val orResult = orConditions.all { types ->
      types.any { type ->
        val condition = conditions.find { it.type == type }
        condition != null && values[condition.type]?.let { evaluateCondition(condition, it) } ?: false
      }
    }

    return andResult && orResult
  }
  else {
    LoggerManagers.getManager().logWarningMessage("AppRatingTrigger evaluate function could not decode andConditions or orConditions, defaulting to old logic")

    // This return false exits evaluate itself, so any condition without a value rejects the whole
    // trigger.
    return conditions.all { condition ->
      values[condition.type]?.let { evaluateCondition(condition, it) }
        ?: return false
    }
  }
}
