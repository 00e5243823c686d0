package com.ralvorio.roadsideassistance.ui.compose

/**
 * Empty type; the FAQ lambdas call their composables on other types.
 */
class RoadsideAssistanceFaqScreenKt
