/*
 * Sealed root type for the landing screen states; it carries no data itself.
 */
package com.ralvorio.bashwithach.landing.model

sealed class BashWithAchLandingScreenUiState
