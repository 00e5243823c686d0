/*
 * Holds optional title, body and button texts, plus a button action and an extra string, all
 * defaulting to null.
 */
package com.ralvorio.accountactivity.states.activitydetails

data class ActionNeededInfo(
    val title: String? = null,
    val body: String? = null,
    val buttonTitle: String? = null,
    val buttonAction: String? = null,
    val buttonExtra: String? = null
)
