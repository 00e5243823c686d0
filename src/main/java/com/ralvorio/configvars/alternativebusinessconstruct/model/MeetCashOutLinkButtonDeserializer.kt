/*
 * Turns one JSON object into a MeetCashOutLinkButton subtype chosen by its "type" string; the
 * JsonAdapter annotation on the sealed class routes Gson here. It reads "text" for every type,
 * then only the fields that type needs. Any missing field or unknown type throws
 * JsonParseException, so no partial button is returned.
 */
package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

/**
 * Custom deserializer for MeetCashOutLinkButton
 * Handles deserialization based on the button type in the JSON
 */
internal class MeetCashOutLinkButtonDeserializer : JsonDeserializer<MeetCashOutLinkButton> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MeetCashOutLinkButton {
        // Only a Kotlin null reaches this throw; an element that is not an object fails inside
        // asJsonObject with Gson's own exception instead.
        val jsonObject = json?.asJsonObject ?: throw JsonParseException("Button JSON is null or not an object")

        val type = jsonObject.get("type")?.asString
            ?: throw JsonParseException("Missing required 'type' field in button")

        // Text is read before branching on type, so {"type":"x"} reports the missing text rather
        // than the unknown type.
        val text = jsonObject.get("text")?.asString ?: throw JsonParseException("Missing required 'text' field in button")

        return when (type) {
            "link" -> {
                val link = jsonObject.get("link")?.asString ?: throw JsonParseException("Missing required 'link' field in link button")
                MeetCashOutLinkButton.LinkButton(text, link)
            }

            "content" -> {
                // The nested title and description are both required, so a content button is never
                // built with an empty ContentInfo.
                val contentInfoObject = jsonObject.getAsJsonObject("content_info") ?: throw JsonParseException("Missing required 'content_info' field in content button")

                val title = contentInfoObject.get("title")?.asString ?: throw JsonParseException("Missing required 'title' field in content_info")

                val description = contentInfoObject.get("description")?.asString ?: throw JsonParseException("Missing required 'description' field in content_info")

                MeetCashOutLinkButton.ContentButton(
                    text,
                    MeetCashOutLinkButton.ContentInfo(title, description),
                )
            }

            "action" -> {
                val action = jsonObject.get("action")?.asString ?: throw JsonParseException("Missing required 'action' field in action button")
                MeetCashOutLinkButton.ActionButton(text, action)
            }

            else -> throw JsonParseException("Unknown button type: $type")
        }
    }
}
