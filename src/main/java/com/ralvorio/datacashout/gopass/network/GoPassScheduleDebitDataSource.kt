/*
 * Types the debit attempt source as a flow source with Void input and Unit result.
 */
package com.ralvorio.datacashout.gopass.network

import com.ralvorio.core.sources.FlowDataSource

interface GoPassScheduleDebitDataSource : FlowDataSource<Void, Unit>
