package com.ralvorio.home.data.levelup.cardactivationtile

/**
 * Has no members; the event keys are top-level constants beside the model.
 */
object RalvoRioCardActivationTileAnalytics
