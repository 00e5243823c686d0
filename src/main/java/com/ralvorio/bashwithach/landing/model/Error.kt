/*
 * Data-free singleton landing-screen state for the failed case.
 */
package com.ralvorio.bashwithach.landing.model

object Error : BashWithAchLandingScreenUiState()
