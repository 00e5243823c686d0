/*
 * Holds the support pre-chat texts and the skill-based routing tables as read-only properties
 * delegated to Configurable, each with a built-in default, a key and the shared DynamicContent
 * source. Routing takes two steps: a selected index maps to a department name through
 * skillBaseDepartmentsMapping, and that name maps to a skill tag through deptToSkill, so both
 * tables must use exactly the same name strings.
 */
package com.ralvorio.support.zendesk.skillrouting

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import com.google.gson.reflect.TypeToken

object SkillBaseRoutingDataModel {

    /**
     * Case-insensitive substring match, so both "RalvoRio Card Inquiry" and "RalvoRio Card Dispute or
     * Fraud" count as card departments.
     */
    fun isRalvorioCardDept(department: String) =
        department.lowercase().contains("card")

    /**
     * Every Configurable in this object reads from this one source type.
     */
    private val content = ConfigurationSourceType.DynamicContent
    val preChatTitle: String by Configurable("How can we help?", "cxc_prechat_header", content)
    /**
     * The default keeps the literal token {NAME}, and nothing in this object replaces it.
     */
    val preChatTitleExistingUser: String by Configurable("How can we help, {NAME}", "cxc_prechat_existingUserHeader", content)
    val preChatDepartmentTitle: String by Configurable("CATEGORY", "cxc_prechat_departmentHeader", content)
    val preChatProblemTitle: String by Configurable("TELL US YOUR PROBLEM", "cxc_prechat_firstMessageHeader", content)
    val preChatProblemPlaceholder: String by Configurable("Please describe your problem", "cxc_prechat_firstMessagePlaceHolder", content)
    val preChatMessageButtonText: String by Configurable("CONTACT US", "cxc_prechat_firstMessageButton", content)
    val preChatDepartmentPlaceholder: String by Configurable("Select a Category", "cxc_prechat_departmentPlaceHolder", content)
    /**
     * Seven entries keyed 0 to 6, and each name must appear verbatim as a key in
     * defaultDepartmentSkillMapping; for example, 4 gives RalvoRio Card Inquiry, which routes to
     * skillz_card.
     */
    private val defaultSkillBaseDepartmentsMapping: Map<Int, String> =
        mapOf(
            0 to "My earnings are incorrect",
            1 to "Help me get setup",
            2 to "I have an overdraft fee",
            3 to "Connect bank account",
            4 to "RalvoRio Card Inquiry",
            5 to "RalvoRio Card Dispute or Fraud",
            6 to "Other issues"
        )

    /**
     * Nine entries, so the two ECE departments have no index in the list above and can be reached
     * only by name.
     */
    private val defaultDepartmentSkillMapping: Map<String, String> =
        mapOf(
            "My earnings are incorrect" to "skillz_frontline",
            "Help me get setup" to "skillz_frontline",
            "I have an overdraft fee" to "skillz_bank",
            "Connect bank account" to "skillz_bank",
            "RalvoRio Card Inquiry" to "skillz_card",
            "RalvoRio Card Dispute or Fraud" to "skillz_disputes_fraud",
            "Other issues" to "skillz_frontline",
            "ECE - RalvoRio Express Team" to "skillz_ee",
            "ECE - Walgreens" to "skillz_walgreens"
        )

    /**
     * The anonymous TypeToken carries the full generic map type, which Gson needs because a plain
     * class literal loses the key and value types to erasure.
     */
    val skillBaseDepartmentsMapping by Configurable(
        defaultSkillBaseDepartmentsMapping,
        "cxc_skill_based_departments_mapping",
        content,
        object : TypeToken<Map<Int, String>>() {}.type
    )

    val deptToSkill by Configurable(
        defaultDepartmentSkillMapping,
        "cxc_skill_based_departments_skillz_mapping",
        content,
        object : TypeToken<Map<String, String>>() {}.type
    )

    /**
     * Declared var so that the lambda below reads whatever value it holds when invoked, not a
     * value fixed at construction.
     */
    private var defaultPrechatEnabled = false

    // The default is read lazily through a lambda instead of a fixed value
    val preChatEnabled: Boolean by Configurable(
        { defaultPrechatEnabled },
        "cxc_prechat_enabled",
        content
    )
    val preChatOnlineText: String by Configurable("Chat is available.", "cxc_prechat_onlineText", content)
    val preChatWaitTimeText: String by Configurable("Our wait time is less than one minute.", "cxc_prechat_waitTime", content)
}
