/*
 * Contract for statement links: refreshStatements reloads one user's statement group, and
 * getStatementList streams the resulting states.
 */
package com.ralvorio.data.document.repos

import com.ralvorio.core.Loadable
import com.ralvorio.data.document.model.RalvoRioStatementGroup
import com.ralvorio.data.document.model.RalvoRioStatementMeta
import kotlinx.coroutines.flow.Flow

interface ServiceStatementRepository {
    suspend fun refreshStatements(publicUserId: String, statementType: RalvoRioStatementGroup)
    fun getStatementList(): Flow<Loadable<List<RalvoRioStatementMeta>>>
}
