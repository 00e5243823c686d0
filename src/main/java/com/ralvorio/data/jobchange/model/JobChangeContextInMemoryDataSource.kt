/*
 * Mutable job change context whose defaults are a zero pay date, an unknown flow and the home
 * screen entry point.
 */
package com.ralvorio.data.jobchange.model

class JobChangeContextInMemoryDataSource {
  var nextPayDate: Long = 0L
  var flowType: JobChangeFlowType = JobChangeFlowType.UNKNOWN_FLOW
  var hasUncollectedCashOuts: Boolean = false
  var entryPoint: JobChangeEntryPoint = JobChangeEntryPoint.HOME_SCREEN
}
