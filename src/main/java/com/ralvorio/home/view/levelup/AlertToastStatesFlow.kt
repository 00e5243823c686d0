/*
 * Merges several toast-state flows into one list flow, in array order, emitting once every source
 * has emitted.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class AlertToastStatesFlow(
    private val flows: Array<Flow<AlertToastState>>
) : Flow<List<AlertToastState>> by combine(*flows, transform = { it.asList() })
