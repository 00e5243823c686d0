package com.ralvorio.configvars.jobchange

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Each property is delegated with "by", so its value is resolved through Configurable on every
 * read and is not fixed at object creation. The literal passed as defaultValue sits beside the key
 * and the DynamicContent source.
 */
object JobChangeConfigVarsImpl : JobChangeConfigVars {

    /**
     * There are three text variants: Default, NoEmployer and WaitingPaycheck. Keys share the
     * JobChange_core-e902_alert_card_override prefix and add a suffix per variant. WaitingPaycheck
     * has only a header and a description, with no button.
     */
    override val alertCardOverrideHeaderDefault by Configurable(
        defaultValue = "We missed your last paycheck.",
        key = "JobChange_core-e902_alert_card_override_header",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val alertCardOverrideDescriptionDefault by Configurable(
        defaultValue = "Are you still with your current employer?",
        key = "JobChange_core-e902_alert_card_override_description",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val alertCardOverrideButtonDefault by Configurable(
        defaultValue = "Confirm job status",
        key = "JobChange_core-e902_alert_card_override_button_text",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val alertCardOverrideHeaderNoEmployer by Configurable(
        defaultValue = "PayFlow only works when you get a regular paycheck.",
        key = "JobChange_core-e902_alert_card_override_header_no_employer",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val alertCardOverrideDescriptionNoEmployer by Configurable(
        defaultValue = "Let us know once you have a new job.",
        key = "JobChange_core-e902_alert_card_override_description_no_employer",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val alertCardOverrideButtonNoEmployer by Configurable(
        defaultValue = "Update your info",
        key = "",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val alertCardOverrideHeaderWaitingPaycheck by Configurable(
        defaultValue = "We’re waiting to see your next paycheck.",
        key = "",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val alertCardOverrideDescriptionWaitingPaycheck by Configurable(
        defaultValue = "Once we see your next paycheck arrive, you will be able to cash out again.",
        key = "JobChange_core-e902_alert_card_override_description_waiting_paycheck",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * Entries are plain strings naming home states. A renamed state elsewhere is not caught at
     * compile time, so spelling must match exactly.
     */
    override val overrideList by Configurable(
        defaultValue = listOf(
            "PayrollNotActive",
            "PayrollNotVerifiedDefault",
            "PayrollNotVerifiedForDepositUsersInDdaAndLba",
            "PayrollNotVerifiedWithNoPendingActivationsAndNoEarningsAeAndHourly",
            "PayrollNotVerifiedWithNoPendingActivations",
            "PayrollNotVerifiedAfterPend"
        ),
        key = "JobChange_core-e902_home_states_to_override",
        sourceType = ConfigurationSourceType.DynamicContent
    )
}
