package com.ralvorio.datacashout.lspass.network

import com.ralvorio.core.sources.FlowDataSource

/**
 * Schedules a debit attempt through the API; the response carries no payload, hence [Unit].
 */
interface LSPassScheduleDebitDataSource : FlowDataSource<Nothing?, Unit>
