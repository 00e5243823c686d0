/*
 * Serves the department mapping straight from the injected SkillBaseRoutingDataModel.
 */
package com.landemex.zendesk.skillrouting

class SkillBasedRoutingDataRepository(
    val dataModel: SkillBaseRoutingDataModel,
) : SkillBasedRoutingRepository {
    override fun fetchZendeskDepartments() = dataModel.skillBaseDepartmentsMapping
}
