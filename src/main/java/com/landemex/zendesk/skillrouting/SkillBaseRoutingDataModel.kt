package com.landemex.zendesk.skillrouting

import com.landemex.models.datamodel.BaseDataModel
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import com.google.gson.reflect.TypeToken

/**
 * Prechat form texts, each read from dynamic content under its config key, with the shown text as
 * the fallback.
 */
object SkillBaseRoutingDataModel : BaseDataModel() {
    private var defaultPrechatEnabled = false

    val preChatTitle by Configurable(
        defaultValue = "How can we help?",
        key = "cxc_prechat_header",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    /**
     * Token inside the existing-user title default, e.g. "How can we help, {NAME}".
     */
    const val FORMAT_KEY_NAME = "{NAME}"

    val preChatTitleExistingUser by Configurable(
        defaultValue = "How can we help, $FORMAT_KEY_NAME",
        key = "cxc_prechat_existingUserHeader",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    val preChatDepartmentTitle by Configurable(
        defaultValue = "CATEGORY",
        key = "cxc_prechat_departmentHeader",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    val preChatProblemTitle by Configurable(
        defaultValue = "TELL US YOUR PROBLEM",
        key = "cxc_prechat_firstMessageHeader",
        sourceType = ConfigurationSourceType.DynamicContent,
    )
    val preChatProblemPlaceholder by Configurable(
        defaultValue = "Please describe your problem",
        key = "cxc_prechat_firstMessagePlaceHolder",
        sourceType = ConfigurationSourceType.DynamicContent,
    )
    val preChatMessageButtonText by Configurable(
        defaultValue = "CONTACT US",
        key = "cxc_prechat_firstMessageButton",
        sourceType = ConfigurationSourceType.DynamicContent,
    )
    val preChatDepartmentPlaceholder by Configurable(
        defaultValue = "Select a Category",
        key = "cxc_prechat_departmentPlaceHolder",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    /**
     * Fallback departments keyed 0 to 4, used when no mapping is configured.
     */
    private val defaultSkillBaseDepartmentsMapping = mapOf(
        0 to "My earnings are incorrect",
        1 to "Help me get setup",
        2 to "I have an overdraft fee",
        3 to "Connect bank account",
        4 to "Other issues"
    )

    /**
     * The TypeToken keeps the full Map<Int, String> type, which Gson needs to parse the keys back
     * to Int.
     */
    val skillBaseDepartmentsMapping: Map<Int, String> by Configurable(
        defaultValue = defaultSkillBaseDepartmentsMapping,
        key = "cxc_skill_based_departments_mapping",
        sourceType = ConfigurationSourceType.DynamicContent,
        variableType = object : TypeToken<Map<Int, String>>() {}.type,
    )

    /**
     * The default is a lambda, so defaultPrechatEnabled is read at lookup time rather than copied
     * at declaration.
     */
    private val preChatEnabled: Boolean by Configurable(
        { defaultPrechatEnabled },
        "cxc_prechat_enabled",
        ConfigurationSourceType.DynamicContent
    )

    fun isPrechatEnabled() = preChatEnabled

    val preChatOnlineText by Configurable(
        defaultValue = "Chat is available.",
        key = "cxc_prechat_onlineText",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    val preChatWaitTimeText by Configurable(
        defaultValue = "Our wait time is less than one minute.",
        key = "cxc_prechat_waitTime",
        sourceType = ConfigurationSourceType.DynamicContent,
    )
}
