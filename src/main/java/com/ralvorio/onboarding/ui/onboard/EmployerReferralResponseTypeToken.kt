/*
 * Captures the full type EmployerReferralResponse, so Gson can deserialize JSON into it through
 * getType().
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.network.nativeapi.model.EmployerReferralResponse
import com.google.gson.reflect.TypeToken

class EmployerReferralResponseTypeToken : TypeToken<EmployerReferralResponse>() {}
