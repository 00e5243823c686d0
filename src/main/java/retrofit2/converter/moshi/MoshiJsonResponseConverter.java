/*
 * Decodes an HTTP response body into an object through the held Moshi adapter. It skips a leading
 * UTF-8 byte order mark, reads one JSON value, and throws JsonDataException when any token other
 * than the end of the document follows it, so trailing content is rejected.
 */
package retrofit2.converter.moshi;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.ByteString;

import retrofit2.Converter;

public final class MoshiJsonResponseConverter implements Converter<ResponseBody, Object> {
  // UTF-8 byte order mark
  public static final ByteString UTF8_BOM;

  public final JsonAdapter<Object> adapter;

  static {
    UTF8_BOM = ByteString.decodeHex("EFBBBF");
  }

  public MoshiJsonResponseConverter(JsonAdapter<Object> adapter) {
    this.adapter = adapter;
  }

  @Override
  public final Object convert(ResponseBody value) throws java.io.IOException {
    BufferedSource source = value.source();
    try {
      // skip a leading byte order mark
      if (source.rangeEquals(0, UTF8_BOM)) {
        source.skip(UTF8_BOM.size());
      }

      JsonReader reader = JsonReader.of(source);
      Object result = adapter.fromJson(reader);
      if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
        throw new JsonDataException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // Closing in finally releases the body even when decoding or the trailing-data check throws.
      value.close();
    }
  }
}
