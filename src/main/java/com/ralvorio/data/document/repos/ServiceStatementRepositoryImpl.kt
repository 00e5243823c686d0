/*
 * Maps a cached statement-metadata source into a flow of validated statement name-and-url pairs.
 * refreshStatements packs the user id and statement group into the source's InputParams and
 * refreshes it. getStatementList converts each state the source emits: it keeps entries that have
 * both fields, forwards failures and turns any other state into Loading.
 */
package com.ralvorio.data.document.repos

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.document.model.RalvoRioStatementGroup
import com.ralvorio.data.document.model.RalvoRioStatementMeta
import com.ralvorio.data.document.repos.datasource.ServiceStatementListCachedDataSource
import com.ralvorio.data.document.util.DocumentCenterDataEventTracker
import com.ralvorio.network.financialactivity.model.StatementMetadataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ServiceStatementRepositoryImpl(
    private val cachedDataSource: FlowDataSource<ServiceStatementListCachedDataSource.InputParams, StatementMetadataResponse>,
    private val eventTracker: DocumentCenterDataEventTracker
) : ServiceStatementRepository {

    override suspend fun refreshStatements(publicUserId: String, statementType: RalvoRioStatementGroup) {
        // getStatementList takes no parameters, so it reflects the source's state rather than a
        // particular user or group.
        val inputParams = ServiceStatementListCachedDataSource.InputParams(publicUserId, statementType)
        cachedDataSource.refresh(inputParams, true)
    }

    override fun getStatementList(): Flow<Loadable<List<RalvoRioStatementMeta>>> =
        cachedDataSource.state.map {
            when (it) {
                is Result.Success -> {
                    val statements = it.data.statements

                    // mapNotNull drops any entry missing its name or url. Name is checked first,
                    // so an entry missing both logs only "name". A null statements list becomes an
                    // empty list and is still reported as Success.
                    val statementList =
                        statements?.mapNotNull { link ->
                            val linkName = link.name
                            val linkUrl = link.url

                            if (linkName == null) {
                                eventTracker.logger.logErrorEvent(
                                    "[Document Center (Statements) : error GET statements missing required field]",
                                    mapOf("fieldName" to "name")
                                )
                                null
                            } else if (linkUrl == null) {
                                eventTracker.logger.logErrorEvent(
                                    "[Document Center (Statements) : error GET statements missing required field]",
                                    mapOf("fieldName" to "url")
                                )
                                null
                            } else {
                                RalvoRioStatementMeta(name = linkName, url = linkUrl)
                            }
                        } ?: emptyList()

                    // Logged on every success emission; isEmpty is "true" when no entries arrived
                    // or all were dropped.
                    eventTracker.logger.info(
                        "[Document Center (Statements) : success GET statements]",
                        mapOf("isEmpty" to statementList.isEmpty().toString())
                    )

                    Result.Success(statementList)
                }

                is Result.Failure -> {
                    // The log message is fixed and leaves out the error, which is forwarded
                    // unchanged in a new Failure.
                    eventTracker.logger.error("[Document Center (Statements) : error GET statements]")
                    Result.Failure(it.error)
                }

                else -> Loadable.Loading()
            }
        }
}
