/*
 * Gson type token that keeps the generic Map<String, String> type for deserialization.
 */
package com.ralvorio.bankconnection.plaidlink

import com.google.gson.reflect.TypeToken

class PlaidInsIdMapType : TypeToken<Map<String, String>>()
