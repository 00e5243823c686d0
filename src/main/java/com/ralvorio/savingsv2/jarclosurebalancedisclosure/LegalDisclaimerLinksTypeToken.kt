/*
 * Captures Map<String, String> as a Gson TypeToken so the generic type survives erasure.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure

import com.google.gson.reflect.TypeToken

class LegalDisclaimerLinksTypeToken : TypeToken<Map<String, String>>()
