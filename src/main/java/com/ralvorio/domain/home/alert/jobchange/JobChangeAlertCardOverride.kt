/*
 * Text and deep link for the job change alert card; buttonExtra holds the link path.
 */
package com.ralvorio.domain.home.alert.jobchange

data class JobChangeAlertCardOverride(
    val title: String,
    val message: String,
    val buttonText: String,
    val buttonExtra: String,
)
