/*
 * Gson type token that captures the generic List<String> type for the legal-text configuration.
 */
package com.ralvorio.savingsv2.transfersuccess.config

import com.google.gson.reflect.TypeToken

class LegalTextTypeToken : TypeToken<List<String>>()
