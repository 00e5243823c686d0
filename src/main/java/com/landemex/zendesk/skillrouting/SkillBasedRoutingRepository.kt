/*
 * Contract for supplying departments as a map from integer index to label.
 */
package com.landemex.zendesk.skillrouting

interface SkillBasedRoutingRepository {
    fun fetchZendeskDepartments(): Map<Int, String>
}
