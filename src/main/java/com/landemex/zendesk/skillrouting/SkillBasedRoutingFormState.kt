package com.landemex.zendesk.skillrouting

/**
 * Data validation state of the skill-based routing form.
 */
data class SkillBasedRoutingFormState(
    val isDataValid: Boolean,
)
