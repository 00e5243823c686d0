/*
 * Holds a private callback that accepts an employer-boost grant interaction and does nothing.
 */
package com.ralvorio.maxes.employerboost.ui.compose

import com.ralvorio.maxes.employerboost.ui.EmployerBoostGrantInteraction

private val stateChangeCallback: (EmployerBoostGrantInteraction) -> Unit = { }
