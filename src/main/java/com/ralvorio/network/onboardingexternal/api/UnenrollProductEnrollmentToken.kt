/*
 * Gson type token for a Unit result, with no payload.
 */
package com.ralvorio.network.onboardingexternal.api

import com.google.gson.reflect.TypeToken

internal class UnenrollProductEnrollmentToken : TypeToken<Unit>()
