/*
 * Captures RalvorioUsersWebDataModelsDTOv2PostalAddress as a Gson TypeToken, visible only inside
 * this file.
 */
package com.ralvorio.network.userexternal.api

import com.ralvorio.network.userexternal.model.RalvorioUsersWebDataModelsDTOv2PostalAddress
import com.google.gson.reflect.TypeToken

private class UpdateUserAddressTypeToken : TypeToken<RalvorioUsersWebDataModelsDTOv2PostalAddress>()
