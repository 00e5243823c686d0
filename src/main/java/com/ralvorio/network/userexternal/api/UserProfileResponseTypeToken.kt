/*
 * Subclassing TypeToken keeps UserProfileResponse in the superclass signature for Gson lookups.
 */
package com.ralvorio.network.userexternal.api

import com.ralvorio.network.userexternal.model.UserProfileResponse
import com.google.gson.reflect.TypeToken

internal class UserProfileResponseTypeToken: TypeToken<UserProfileResponse>()
