/*
 * Holds the pre-chat screen texts, the pre-chat switch and the skill-based department list as
 * properties delegated to Configurable, each given a fallback value, a configuration key and the
 * DynamicContent source type. Because it is a Kotlin object extending BaseDataModel, every reader
 * shares one instance. SkillBasedRoutingDataRepository reads the department mapping from here.
 */
package com.landemex.zendesk.skillrouting

import com.landemex.models.datamodel.BaseDataModel
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import com.google.gson.reflect.TypeToken

object SkillBaseRoutingDataModel : BaseDataModel() {
    private var defaultPrechatEnabled = false

    val preChatTitle by Configurable(
        "How can we help?",
        "cxc_prechat_header",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * Placeholder token built into the fallback of preChatTitleExistingUser, so that fallback
     * reads "How can we help, {NAME}".
     */
    const val FORMAT_KEY_NAME = "{NAME}"

    val preChatTitleExistingUser by Configurable(
        "How can we help, $FORMAT_KEY_NAME",
        "cxc_prechat_existingUserHeader",
        ConfigurationSourceType.DynamicContent,
    )

    val preChatDepartmentTitle by Configurable(
        "CATEGORY",
        "cxc_prechat_departmentHeader",
        ConfigurationSourceType.DynamicContent,
    )

    val preChatProblemTitle by Configurable(
        "TELL US YOUR PROBLEM",
        "cxc_prechat_firstMessageHeader",
        ConfigurationSourceType.DynamicContent,
    )
    val preChatProblemPlaceholder by Configurable(
        "Please describe your problem",
        "cxc_prechat_firstMessagePlaceHolder",
        ConfigurationSourceType.DynamicContent,
    )
    val preChatMessageButtonText by Configurable(
        "CONTACT US",
        "cxc_prechat_firstMessageButton",
        ConfigurationSourceType.DynamicContent,
    )
    val preChatDepartmentPlaceholder by Configurable(
        "Select a Category",
        "cxc_prechat_departmentPlaceHolder",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * Fallback departments keyed by index 0 to 4, used when no configured mapping is supplied.
     */
    private val defaultSkillBaseDepartmentsMapping = mapOf(
        0 to "My earnings are incorrect",
        1 to "Help me get setup",
        2 to "I have an overdraft fee",
        3 to "Connect bank account",
        4 to "Other issues"
    )

    /**
     * The TypeToken carries the full generic type Map<Int, String>, which a plain class reference
     * would lose to erasure.
     */
    val skillBaseDepartmentsMapping: Map<Int, String> by Configurable(
        defaultSkillBaseDepartmentsMapping,
        "cxc_skill_based_departments_mapping",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<Map<Int, String>>() {}.type,
    )

    /**
     * The fallback is passed as a lambda over defaultPrechatEnabled rather than as a fixed
     * Boolean.
     */
    private val preChatEnabled: Boolean by Configurable(
        { defaultPrechatEnabled },
        "cxc_prechat_enabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Public accessor for the private flag.
     */
    fun isPrechatEnabled() = preChatEnabled

    val preChatOnlineText by Configurable(
        "Chat is available.",
        "cxc_prechat_onlineText",
        ConfigurationSourceType.DynamicContent,
    )

    val preChatWaitTimeText by Configurable(
        "Our wait time is less than one minute.",
        "cxc_prechat_waitTime",
        ConfigurationSourceType.DynamicContent,
    )
}
