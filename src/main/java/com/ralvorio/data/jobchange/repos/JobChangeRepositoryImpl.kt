/*
 * Implements the job-change repository over two sources. The home-state override goes to the
 * shared-preferences store. The other setters write single fields of the context data source, and
 * getContext reads those fields back into a new JobChangeContext. A setter's value shows up only
 * in contexts built after it runs.
 */
package com.ralvorio.data.jobchange.repos

import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeHomeStateOverrideType
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefs
import com.ralvorio.data.jobchange.model.JobChangeContext
import com.ralvorio.data.jobchange.model.JobChangeContextInMemoryDataSource
import com.ralvorio.data.jobchange.model.JobChangeEntryPoint
import com.ralvorio.data.jobchange.model.JobChangeFlowType

internal class JobChangeRepositoryImpl(
  jobChangeSharedPref: JobChangeSharedPrefs,
  jobChangeContextInMemoryDataSource: JobChangeContextInMemoryDataSource
) : JobChangeRepository {

  private val sharedPrefs = jobChangeSharedPref
  private val dataSource = jobChangeContextInMemoryDataSource

  override fun saveHomeStateOverride(
    overrideType: JobChangeHomeStateOverrideType,
    timestamp: Long
  ) {

    sharedPrefs.saveOverride(overrideType, timestamp)
  }

  /**
   * Builds a new object on each call from the data source's current field values, so callers get
   * the state as of this call.
   */
  override fun getContext(): JobChangeContext =

    JobChangeContext(
      nextPayDate = dataSource.nextPayDate,
      flowType = dataSource.flowType,
      entryPoint = dataSource.entryPoint,
      hasUncollectedCashOuts = dataSource.hasUncollectedCashOuts
    )

  /**
   * The timestamp is stored as nextPayDate.
   */
  override fun setTimestamp(timestamp: Long) {

    dataSource.nextPayDate = timestamp
  }

  override fun setEntryPoint(entryPoint: JobChangeEntryPoint) {

    dataSource.entryPoint = entryPoint
  }

  override fun setFlowType(flowType: JobChangeFlowType) {
    dataSource.flowType = flowType
  }

  /**
   * The enabled flag is stored as hasUncollectedCashOuts.
   */
  override fun setFlagEnabled(enabled: Boolean) {
    dataSource.hasUncollectedCashOuts = enabled
  }
}
