/*
 * Supplies Gson with the full PlaidKycResponse type, which checkPlaidKycStatus passes when
 * decoding its reply.
 */
package com.ralvorio.network.userexternal.api

import com.ralvorio.network.userexternal.model.PlaidKycResponse
import com.google.gson.reflect.TypeToken

internal class CheckPlaidKycStatusTypeToken : TypeToken<PlaidKycResponse>()
