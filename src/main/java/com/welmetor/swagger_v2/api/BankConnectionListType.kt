/*
 * Carries the full generic type of a BankConnection list for Gson parsing.
 */
package com.welmetor.swagger_v2.api

import com.welmetor.swagger_v2.model.BankConnection
import com.google.gson.reflect.TypeToken

class BankConnectionListType : TypeToken<kotlin.collections.List<BankConnection>>()
