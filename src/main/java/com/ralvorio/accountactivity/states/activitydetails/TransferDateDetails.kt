/*
 * Holds the date and time text for transfer steps as two separate lists.
 */
package com.ralvorio.accountactivity.states.activitydetails

data class TransferDateDetails(
   val stepDateList: List<String>,
   val stepTimeList: List<String>,
)
