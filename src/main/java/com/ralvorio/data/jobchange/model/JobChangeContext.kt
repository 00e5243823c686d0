/*
 * Immutable snapshot of a job change flow's pay date, type, entry point and cash-out flag.
 */
package com.ralvorio.data.jobchange.model

data class JobChangeContext(
  val nextPayDate: Long,
  val flowType: JobChangeFlowType,
  val entryPoint: JobChangeEntryPoint,
  val hasUncollectedCashOuts: Boolean,
)
