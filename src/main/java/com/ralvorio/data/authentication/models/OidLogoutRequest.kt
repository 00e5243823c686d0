/*
 * Wraps an end-session Intent as a single value object.
 */
package com.ralvorio.data.authentication.models

import android.content.Intent

data class OidLogoutRequest(val endSessionIntent: Intent)
