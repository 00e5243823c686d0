/*
 * Bundles a title, description and screen with an optional string pair that is null unless given.
 */
package com.ralvorio.jobchange.ui.model

import com.ralvorio.jobchange.ui.tracking.JobChangeScreen

class JobChangeContactSupportScreenModel(
    val title: String,
    val description: String,
    val screen: JobChangeScreen,
    val links: Pair<String, String>? = null,
)
