/*
 * Lets kotlinx.serialization read and write org.json JSONObject values by passing them through
 * JSON text: decoding renders the decoded JsonElement as a string and parses it into a JSONObject,
 * and encoding does the reverse. The casts to JsonDecoder and JsonEncoder throw under non-JSON
 * formats.
 */
package financial.atomic.bridge

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject

object JsonObjectSerializer : KSerializer<JSONObject> {

    /**
     * Reuses the JsonObject descriptor under the serial name JSONObject.
     */
    override val descriptor =
        SerialDescriptor("JSONObject", JsonObject.serializer().descriptor)

    override fun deserialize(decoder: Decoder): JSONObject =
        JSONObject((decoder as JsonDecoder).decodeJsonElement().toString())

    override fun serialize(encoder: Encoder, value: JSONObject) {
        Json.parseToJsonElement(value.toString()).let {
            (encoder as JsonEncoder).encodeJsonElement(it)
        }
    }

}
