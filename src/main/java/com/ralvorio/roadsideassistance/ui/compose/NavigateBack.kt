/*
 * Wraps the view model's back handler in a callback lambda.
 */
package com.ralvorio.roadsideassistance.ui.compose

import com.ralvorio.roadsideassistance.RoadsideAssistanceViewModel

internal fun NavigateBack(model: RoadsideAssistanceViewModel): () -> Unit = { model.onBackPressed() }
