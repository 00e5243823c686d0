/*
 * Supplies departments as a map from integer keys to string values.
 */
package com.ralvorio.support.zendesk.skillrouting

interface SkillBasedRoutingRepository {
    fun fetchZendeskDepartments(): Map<Int, String>
}
