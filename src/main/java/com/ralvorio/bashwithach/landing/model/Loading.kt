/*
 * Data-free singleton landing-screen state shown while content loads.
 */
package com.ralvorio.bashwithach.landing.model

object Loading : BashWithAchLandingScreenUiState()
