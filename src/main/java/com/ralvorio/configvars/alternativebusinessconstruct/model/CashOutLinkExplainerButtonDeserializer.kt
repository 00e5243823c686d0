/*
 * Turns one button JSON object into either a link button or a content button. It picks the variant
 * by which key is present, and throws JsonParseException when the element is not an object,
 * neither key exists, or a required string is absent. The sealed button type names this class in
 * its JsonAdapter annotation, so Gson calls it for each button it parses.
 */
package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

internal class CashOutLinkExplainerButtonDeserializer : JsonDeserializer<CashOutLinkExplainerButton> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CashOutLinkExplainerButton {
        val jsonObject = json?.asJsonObject
            ?: throw JsonParseException("Button JSON is null or not an object")

        // "link" is checked first, so an object holding both "link" and "content" becomes a link
        // button and its content is ignored.
        return when {
            jsonObject.has("link") -> {
                val linkObject = jsonObject.getAsJsonObject("link")
                // An absent key makes get return null, which the elvis turns into a
                // JsonParseException naming the missing field.
                val title = linkObject.get("title")?.asString
                    ?: throw JsonParseException("Missing required 'title' field in link button")
                val url = linkObject.get("url")?.asString
                    ?: throw JsonParseException("Missing required 'url' field in link button")
                CashOutLinkExplainerButton.LinkButton(
                    CashOutLinkExplainerButton.LinkButtonData(title, url)
                )
            }
            jsonObject.has("content") -> {
                val contentObject = jsonObject.getAsJsonObject("content")
                // contentInfo is checked before the button title, so a button missing both reports
                // contentInfo as the missing field.
                val contentInfoObject = contentObject.getAsJsonObject("contentInfo")
                    ?: throw JsonParseException("Missing required 'contentInfo' field in content button")

                val buttonTitle = contentObject.get("title")?.asString
                    ?: throw JsonParseException("Missing required 'title' field in content button")
                val modalTitle = contentInfoObject.get("title")?.asString
                    ?: throw JsonParseException("Missing required 'title' field in contentInfo")
                val modalContent = contentInfoObject.get("content")?.asString
                    ?: throw JsonParseException("Missing required 'content' field in contentInfo")

                CashOutLinkExplainerButton.ContentButton(
                    CashOutLinkExplainerButton.ContentButtonData(
                        title = buttonTitle,
                        contentInfo = CashOutLinkExplainerButton.ContentInfo(modalTitle, modalContent)
                    )
                )
            }
            else -> throw JsonParseException("Button JSON must contain either 'link' or 'content' field")
        }
    }
}
