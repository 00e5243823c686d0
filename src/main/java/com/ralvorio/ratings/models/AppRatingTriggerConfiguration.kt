/*
 * Serializable settings for one rating trigger: its id, conditions, cooldown, prompt type and
 * priority. The grouped condition lists default to null, so input may leave them out.
 */
package com.ralvorio.ratings.models

import kotlinx.serialization.Serializable

@Serializable
data class AppRatingTriggerConfiguration(
        val id: TriggerId,
        val conditions: List<AppRatingTriggerCondition>,
        val andConditions: List<AppRatingConditionType>? = null,
        val orConditions: List<List<AppRatingConditionType>>? = null,
        val cooldown: AppRatingCooldownConfiguration,
        val promptType: AppRatingPromptConfiguration.PromptType,
        val priority: Int,
)
