/*
 * Models rows of the extra-task list as either a single task or a multi-step task. Both expose
 * state and type, so a list can be handled through the base type. Each variant's companion builds
 * a new instance from an existing one, replacing only the changing fields and copying the rest.
 */
package com.ralvorio.payperiodmax.ui.model

sealed class PayPeriodMaxExtraRowItem {

    abstract val state: PayPeriodMaxExtraRowState
    abstract val type: PayPeriodMaxExtraTaskType

    data class SingleTask(
        override val state: PayPeriodMaxExtraRowState,
        val title: String,
        val description: String,
        val iconResId: Int,
        val formatRewardAmount: String,
        override val type: PayPeriodMaxExtraTaskType,
        val hasLearnMoreBtn: Boolean = false
    ) : PayPeriodMaxExtraRowItem() {
        companion object {
            /**
             * Builds a new task with the given state, title, description and reward text, and
             * copies the icon, type and learn-more flag from task. For example, it can turn an
             * Active row Completed with new texts.
             */
            fun copyWithContent(
                task: SingleTask,
                state: PayPeriodMaxExtraRowState,
                title: String,
                description: String,
                formatRewardAmount: String
            ): SingleTask {
                return SingleTask(
                    state = state,
                    title = title,
                    description = description,
                    iconResId = task.iconResId, // Stays the same
                    formatRewardAmount = formatRewardAmount,
                    type = task.type, // Stays the same
                    hasLearnMoreBtn = task.hasLearnMoreBtn // Stays the same
                )
            }
        }
    }

    data class MultiStep(
        override val state: PayPeriodMaxExtraRowState,
        val title: String,
        val description: String,
        val iconResId: Int,
        val formatRewardAmount: String,
        override val type: PayPeriodMaxExtraTaskType,
        val stepsCompleted: Int,
        val totalSteps: Int
    ) : PayPeriodMaxExtraRowItem() {
        companion object {
            /**
             * Only state and reward text change. Title, description, icon, type and step counts
             * come from step, so progress counts are never updated here.
             */
            fun copyWithStateAndReward(
                step: MultiStep,
                state: PayPeriodMaxExtraRowState,
                formatRewardAmount: String
            ): MultiStep {
                return MultiStep(
                    state = state,
                    title = step.title,
                    description = step.description,
                    iconResId = step.iconResId,
                    formatRewardAmount = formatRewardAmount,
                    type = step.type,
                    stepsCompleted = step.stepsCompleted,
                    totalSteps = step.totalSteps
                )
            }
        }
    }
}
