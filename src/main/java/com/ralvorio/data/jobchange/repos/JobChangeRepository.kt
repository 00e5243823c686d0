/*
 * Contract for reading and writing job-change state: one call stores a home-state override with a
 * timestamp, four setters update fields of the context, and getContext returns them together.
 */
package com.ralvorio.data.jobchange.repos

import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeHomeStateOverrideType
import com.ralvorio.data.jobchange.model.JobChangeContext
import com.ralvorio.data.jobchange.model.JobChangeEntryPoint
import com.ralvorio.data.jobchange.model.JobChangeFlowType

interface JobChangeRepository {

  fun saveHomeStateOverride(overrideType: JobChangeHomeStateOverrideType, timestamp: Long)

  fun setFlagEnabled(enabled: Boolean)

  fun setFlowType(flowType: JobChangeFlowType)

  fun setEntryPoint(entryPoint: JobChangeEntryPoint)

  fun setTimestamp(timestamp: Long)

  fun getContext(): JobChangeContext
}
