package com.ralvorio.home.data.base

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.home.data.base.models.HomeCardModel
import org.json.JSONException
import org.json.JSONObject

class HomeCardModelParser(private val serializer: JsonSerializer) {
    /**
     * Returns null when the payload is not valid JSON or its templateName matches no Template. It
     * also returns null when deserialization throws an RalvorioException.
     */
    fun parse(payload: String): HomeCardModel<*>? {
        val templateName =
            try {
                JSONObject(payload).optString("templateName")
            } catch (e: JSONException) {
                null
            }
        val template = Template.values().find { it.templateName == templateName }
        return try {
            template?.let { serializer.deserialize<HomeCardModel<*>>(payload, it.type) }
        } catch (e: RalvorioException) {
            null
        }
    }

    companion object
}
