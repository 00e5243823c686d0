/*
 * Exposes experiment flags and parameters as read-only properties delegated to Configurable, each
 * reading a named field from an A/B-testing configuration source keyed by experiment. Nested
 * objects group one experiment's settings together. Some combine a flag with user data so callers
 * get a single answer. Integer assignment values are mapped to enum cases, with any unmapped
 * number treated as CONTROL.
 */
package com.landemex.models.datamodel

import com.landemex.core.ActiveHours
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel
import com.landemex.models.datamodel.user.AHUserModel
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object ExperimentsDataModel {

    val isE41experiment: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("act-e41", false)
    )

    val isFmE2Experiment: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("fm-e2", true)
    )

    val isFmE4Experiment: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("fm-e4", true)
    )

    object FmE3Experiment {
        private val isFmE3Experiment: Boolean by Configurable(
            false,
            "enabled",
            ConfigurationSourceType.ABTesting("fm-e3", true)
        )

        /**
         * Returns true if the user info step should be skipped.
         */
        fun shouldSkipUserInfoStep(): Boolean {
            // The user is read from the ActiveHours singleton on each call, so the result follows
            // the current user model.
            val user = ActiveHours.getInstance().userModel
            // Only skip when the user already has a first or last name and the experiment is on
            val userHasNames = !user.firstName.isNullOrEmpty() || !user.lastName.isNullOrEmpty()
            // Example: firstName "Ann" with lastName null makes userHasNames true, so the result
            // equals the flag; with both names missing it is false even when the flag is on.
            return (userHasNames && isFmE3Experiment)
        }
    }

    /**
     * All four values share the act-e43 key. maxWeeks and maxTimes read the fields "maxYWeeks" and
     * "maxZTimes", so the property names do not match the configuration keys.
     */
    object E43experiment {
        val isEnabled: Boolean by Configurable(
            false,
            "enabled",
            ConfigurationSourceType.ABTesting("act-e43", false)
        )
        val everyXCashout: Int by Configurable(
            3,
            "everyXCashout",
            ConfigurationSourceType.ABTesting("act-e43", false)
        )
        val maxWeeks: Int by Configurable(
            3,
            "maxYWeeks",
            ConfigurationSourceType.ABTesting("act-e43", false)
        )
        val maxTimes: Int by Configurable(
            3,
            "maxZTimes",
            ConfigurationSourceType.ABTesting("act-e43", false)
        )
    }

    object E44experiment {
        enum class Assignment {
            CONTROL,
            VARIANT1,
            VARIANT2
        }

        private val assignmentVersion: Int by Configurable(
            0,
            "assignment",
            ConfigurationSourceType.ABTesting("act-e44", false)
        )

        /**
         * Recomputed on every read: 1 gives VARIANT1, 2 gives VARIANT2, and 0, negatives or any
         * other number such as 3 give CONTROL.
         */
        val assignment: Assignment
            get() = when (assignmentVersion) {
                1 -> Assignment.VARIANT1
                2 -> Assignment.VARIANT2
                else -> Assignment.CONTROL
            }
    }

    object UnEmpE1Experiment {
        private const val EXPERIMENT_NAME_KEY = "unemp-e1"

        val enabled: Boolean by Configurable(
            false,
            "enabled",
            ConfigurationSourceType.ABTesting(EXPERIMENT_NAME_KEY, true)
        )

        /**
         * The benefits check is stored in a val before the flag is tested, so it runs even when
         * enabled is false.
         */
        fun isEligibleForUnEmpPhaseOneExperiment(userModel: AHUserModel): Boolean {
            val isEligibleForUnEmp = SignUpPaycheckDataModel.isUnemploymentBenefitsUser(userModel)
            return isEligibleForUnEmp && enabled
        }

        /**
         * The text fields use the same unemp-e1 key as enabled, so they come from the same
         * experiment as the flag.
         */
        val title: String by Configurable(
            "",
            "title",
            ConfigurationSourceType.ABTesting(EXPERIMENT_NAME_KEY, true)
        )
        val message: String by Configurable(
            "",
            "message",
            ConfigurationSourceType.ABTesting(EXPERIMENT_NAME_KEY, true)
        )
        val ctaTitle: String by Configurable(
            "",
            "cta_title",
            ConfigurationSourceType.ABTesting(EXPERIMENT_NAME_KEY, true)
        )
        val shareText: String by Configurable(
            "",
            "share_text",
            ConfigurationSourceType.ABTesting(EXPERIMENT_NAME_KEY, true)
        )
        val campaignName: String by Configurable(
            "",
            "campaign_name",
            ConfigurationSourceType.ABTesting(EXPERIMENT_NAME_KEY, true)
        )
    }

    object SavingsCashoutV2Experiment {
        enum class Assignment {
            CONTROL, LONG_SCROLL, SAVINGS_GOAL
        }

        /**
         * The default is passed below as a lambda that reads this var, so a later assignment is
         * seen whenever Configurable invokes that lambda.
         */
        var assignmentDefault: Int = 0

        private val assignmentVersion: Int by Configurable(
            { assignmentDefault },
            "assignment",
            ConfigurationSourceType.ABTesting("savings_cashout_v2", true)
        )

        /**
         * 1 maps to LONG_SCROLL and 2 to SAVINGS_GOAL; any other value, including the initial
         * assignmentDefault of 0, maps to CONTROL.
         */
        val assignment: Assignment
            get() = when (assignmentVersion) {
                1 -> Assignment.LONG_SCROLL
                2 -> Assignment.SAVINGS_GOAL
                else -> Assignment.CONTROL
            }
    }

}
