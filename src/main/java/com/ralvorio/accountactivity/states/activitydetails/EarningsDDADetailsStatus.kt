/*
 * Two-value status for earnings DDA details: Streaming or Complete.
 */
package com.ralvorio.accountactivity.states.activitydetails

enum class EarningsDDADetailsStatus {
    Streaming, Complete
}
