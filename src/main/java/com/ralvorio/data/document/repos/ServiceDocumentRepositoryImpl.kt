/*
 * Turns the raw document list held by a flow data source into typed letter notices for the
 * document center. refreshDocuments asks the data source to reload, and getLetterDocuments maps
 * every state the source emits. A success becomes a list of validated notices, a failure passes
 * its error on, and any other state becomes Loading. Documents missing a required field are
 * dropped and reported through the event tracker. Unknown type or dispute-type strings and bad
 * dates are logged but still produce a notice with fallback values.
 */
package com.ralvorio.data.document.repos

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.document.model.DisputeType
import com.ralvorio.data.document.model.RalvoRioLetterNotices
import com.ralvorio.data.document.model.LetterNoticesType
import com.ralvorio.data.document.util.DocumentCenterDataEventTracker
import com.ralvorio.network.servicedocumentexternal.model.DocumentList
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own, because map is a cold operator. Each collector of getLetterDocuments
 * runs the transform on its own, so the logging below repeats for every collector and every
 * emission.
 */
class ServiceDocumentRepositoryImpl(
    private val documentsDataSource: FlowDataSource<Void, DocumentList>,
    private val eventTracker: DocumentCenterDataEventTracker
) : ServiceDocumentRepository {

    override suspend fun refreshDocuments() {
        // No input parameters are passed, since the source is typed with Void as its input.
        documentsDataSource.refresh(null, true)
    }

    override fun getLetterDocuments(): Flow<Loadable<ArrayList<RalvoRioLetterNotices>>> =
        documentsDataSource.state.map {
            when (it) {
                is Result.Success -> {
                    // A null documents list is treated as empty. It still yields a Success with an
                    // empty list and logs isEmpty as "true".
                    val documentList = it.data.documents ?: emptyList()
                    val statementList = arrayListOf<RalvoRioLetterNotices>()
                    for (document in documentList) {
                        val documentGuid = document.guid
                        val documentType = document.type
                        val documentDisputeType = document.disputeType
                        val documentClaimNumber = document.claimNumber
                        val letterLastAccessedAtUtc = document.lastAccessedAtUtc
                        val letterCreatedAtUtc = document.createdAtUtc

                        // The checks run in the order guid, type, disputeType, claimNumber, so a
                        // document missing several fields logs only the first missing one. A null
                        // result drops just that document rather than failing the whole list.
                        val letterNotice =
                            if (documentGuid == null) {
                                eventTracker.logMissingField("guid")
                                null
                            } else if (documentType == null) {
                                eventTracker.logMissingField("type")
                                null
                            } else if (documentDisputeType == null) {
                                eventTracker.logMissingField("disputeType")
                                null
                            } else if (documentClaimNumber == null) {
                                eventTracker.logMissingField("claimNumber")
                                null
                            } else {
                                val letterType =
                                    when (documentType.lowercase()) {
                                        "resolution" -> LetterNoticesType.RESOLUTION
                                        "update" -> LetterNoticesType.UPDATE
                                        "acknowledgment" -> LetterNoticesType.ACKNOWLEDGMENT
                                        else -> {
                                            eventTracker.logger.logErrorEvent(
                                                "[Document Center (Letters) : error GET letters notices invalid type]",
                                                mapOf("invalid_type" to documentType)
                                            )
                                            LetterNoticesType.UNKNOWN
                                        }
                                    }
                                val letterDisputeType =
                                    when (documentDisputeType.lowercase()) {
                                        "card" -> DisputeType.CARD
                                        "creditreport" -> DisputeType.CREDIT_REPORT
                                        else -> {
                                            eventTracker.logger.logErrorEvent(
                                                "[Document Center (Letters) : error GET letters notices invalid dispute type]",
                                                mapOf("invalid_dispute_type" to documentDisputeType)
                                            )
                                            DisputeType.UNKNOWN
                                        }
                                    }
                                // An absent creation time gives an empty string and logs nothing.
                                // ZonedDateTime.parse requires the string to carry an offset or
                                // zone.
                                val letterCreatedAt =
                                    if (letterCreatedAtUtc == null) {
                                        ""
                                    } else {
                                        // Any exception from parsing or formatting is logged with
                                        // the raw string and leaves the date empty, so one bad
                                        // date never drops the notice.
                                        try {
                                            // toLocalDateTime keeps the wall-clock fields in the
                                            // string's own offset and discards the offset. That
                                            // local value is then formatted with the device's
                                            // default zone.
                                            val parsed = ZonedDateTime.parse(letterCreatedAtUtc).toLocalDateTime()
                                            // A null result from formatDateTime also gives an
                                            // empty string, and unlike a parse failure it is not
                                            // logged.
                                            DateUtils.formatDateTime(
                                                DateUtils.formatter.value,
                                                parsed,
                                                ZoneId.systemDefault()
                                            ) ?: ""
                                        } catch (e: Exception) {
                                            eventTracker.logger.logErrorEvent(
                                                "[Document Center (Letters) : error GET letters notices invalid date format]",
                                                mapOf("invalid_date" to letterCreatedAtUtc)
                                            )
                                            ""
                                        }
                                    }
                                // Stays false when lastAccessedAtUtc is null or when
                                // DateUtils.parseZonedDateTime returns null for it.
                                var isRead = false

                                // A letter counts as read once it was last accessed before now
                                letterLastAccessedAtUtc?.let {
                                    val viewedAt = DateUtils.parseZonedDateTime(it)
                                    viewedAt?.let {
                                        // The current time is taken in the parsed value's own
                                        // zone, and isBefore compares instants. An access time
                                        // later than the current moment therefore leaves isViewed
                                        // false.
                                        val utcNow = ZonedDateTime.now(viewedAt.zone)
                                        utcNow?.let {
                                            isRead = viewedAt.isBefore(utcNow)
                                        }
                                    }
                                }
                                RalvoRioLetterNotices(
                                    guid = documentGuid,
                                    type = letterType,
                                    disputeType = letterDisputeType,
                                    createdAtLocalFormatted = letterCreatedAt,
                                    claimNumber = documentClaimNumber,
                                    isViewed = isRead,
                                )
                            }
                        // Only non-null notices are added, so the output keeps the input order of
                        // the documents that passed validation.
                        letterNotice?.let {
                            statementList.add(it)
                        }
                    }
                    // Logged once per successful emission; isEmpty is "true" when no documents
                    // arrived or every one was dropped.
                    eventTracker.logger.info(
                        "[Document Center (Letters) : success GET letters notices]",
                        mapOf("isEmpty" to statementList.isEmpty().toString())
                    )
                    Result.Success(statementList)
                }

                is Result.Failure -> {
                    // The log message is fixed and leaves out the error, which is forwarded
                    // unchanged in a new Failure.
                    eventTracker.logger.error("[Document Center (Letters) : error GET letters notices]")
                    Result.Failure(it.error)
                }

                else -> Loadable.Loading()
            }
        }
}
