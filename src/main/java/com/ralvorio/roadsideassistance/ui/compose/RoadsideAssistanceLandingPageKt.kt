package com.ralvorio.roadsideassistance.ui.compose

/**
 * Empty type; the landing page lambdas call composables on other types.
 */
class RoadsideAssistanceLandingPageKt
