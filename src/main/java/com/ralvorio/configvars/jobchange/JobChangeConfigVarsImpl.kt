/*
 * Holds the copy for an alert card, in three sets, and a list of state names. Each is a configured
 * value: every property is delegated to Configurable with a literal value, a key string and the
 * DynamicContent source. The first set is general, the second carries copy for someone without an
 * employer, and the third is about waiting for a paycheck. overrideList gives the names whose key
 * calls them home states to override. Being an object, it has one instance shared by every caller.
 */
package com.ralvorio.configvars.jobchange

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object JobChangeConfigVarsImpl : JobChangeConfigVars {

    /**
     * The general set has a header, a description and a button text, each read under its own key.
     */
    override val alertCardOverrideHeaderDefault by Configurable(
        "We missed your last paycheck.",
        "JobChange_core-e902_alert_card_override_header",
        ConfigurationSourceType.DynamicContent
    )

    override val alertCardOverrideDescriptionDefault by Configurable(
        "Are you still with your current employer?",
        "JobChange_core-e902_alert_card_override_description",
        ConfigurationSourceType.DynamicContent
    )

    override val alertCardOverrideButtonDefault by Configurable(
        "Confirm job status",
        "JobChange_core-e902_alert_card_override_button_text",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The no-employer set mirrors the general one with its own header, description and button
     * properties.
     */
    override val alertCardOverrideHeaderNoEmployer by Configurable(
        "PayFlow only works when you get a regular paycheck.",
        "JobChange_core-e902_alert_card_override_header_no_employer",
        ConfigurationSourceType.DynamicContent
    )

    override val alertCardOverrideDescriptionNoEmployer by Configurable(
        "Let us know once you have a new job.",
        "JobChange_core-e902_alert_card_override_description_no_employer",
        ConfigurationSourceType.DynamicContent
    )

    override val alertCardOverrideButtonNoEmployer by Configurable(
        "Update your info",
        "",
        ConfigurationSourceType.DynamicContent
    )

    override val alertCardOverrideHeaderWaitingPaycheck by Configurable(
        "We’re waiting to see your next paycheck.",
        "",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The waiting-paycheck set has a header and a description but no button property of its own.
     */
    override val alertCardOverrideDescriptionWaitingPaycheck by Configurable(
        "Once we see your next paycheck arrive, you will be able to cash out again.",
        "JobChange_core-e902_alert_card_override_description_waiting_paycheck",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Unlike the copy properties, this one holds a list rather than a single text, with six name
     * strings in its literal value.
     */
    override val overrideList by Configurable(
        listOf(
            "PayrollNotActive",
            "PayrollNotVerifiedDefault",
            "PayrollNotVerifiedForDepositUsersInDdaAndLba",
            "PayrollNotVerifiedWithNoPendingActivationsAndNoEarningsAeAndHourly",
            "PayrollNotVerifiedWithNoPendingActivations",
            "PayrollNotVerifiedAfterPend"
        ),
        "JobChange_core-e902_home_states_to_override",
        ConfigurationSourceType.DynamicContent
    )
}
