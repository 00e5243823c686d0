/*
 * Subclass that captures Map<String, Int> as a runtime Type for Gson.
 */
package com.ralvorio.configvars.crosssell

import com.google.gson.reflect.TypeToken

class MapOfProviderPrioritiesTypeToken : TypeToken<Map<String, Int>>() {
}
