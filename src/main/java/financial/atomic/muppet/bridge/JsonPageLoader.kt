/*
 * Opens the page keyed by the first JSON argument on the main dispatcher, waits for that, then
 * returns the key as a JSON string literal.
 */
package financial.atomic.muppet.bridge

import financial.atomic.muppet.PageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonPrimitive

class JsonPageLoader(private val repository: PageRepository, private val arguments: JsonArray) {

    suspend fun load(): String {
        // An empty argument array makes this index throw.
        val pageKey = arguments[0].jsonPrimitive.content
        withContext(Dispatchers.Main) {
            repository.openPage(pageKey)
        }

        return Json.encodeToString(String.serializer(), pageKey)
    }
}
