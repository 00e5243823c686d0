/*
 * Immutable USL screen state; every field defaults to null or false, so UslUiState() is the empty
 * start and updates go through copy.
 */
package com.ralvorio.authentication.usl

import android.content.Intent
import com.ralvorio.core.exceptions.RalvorioException

data class UslUiState(
    val exception: RalvorioException? = null,
    val config: UslConfig? = null,
    val isDuplicatedAccount: Boolean = false,
    val successData: UslSuccessData? = null,
    val postLoginPrefEnrollmentData: PostLoginPrefEnrollmentData? = null,
    val logoutIntent: Intent? = null,
    val isNetworkError: Boolean = false
)
