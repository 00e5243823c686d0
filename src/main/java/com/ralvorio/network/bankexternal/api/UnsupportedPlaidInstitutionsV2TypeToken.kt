/*
 * Gson type token that keeps the full List<PlaidLinkInstitution> type, element type included, for
 * the unsupported-institutions call.
 */
package com.ralvorio.network.bankexternal.api

import com.ralvorio.network.bankexternal.model.PlaidLinkInstitution
import com.google.gson.reflect.TypeToken

class UnsupportedPlaidInstitutionsV2TypeToken : TypeToken<List<PlaidLinkInstitution>>()
