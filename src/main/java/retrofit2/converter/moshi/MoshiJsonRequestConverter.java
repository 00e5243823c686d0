package retrofit2.converter.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class MoshiJsonRequestConverter implements Converter<Object, RequestBody> {
  public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

  public final JsonAdapter<Object> adapter;

  public MoshiJsonRequestConverter(JsonAdapter<Object> adapter) {
    this.adapter = adapter;
  }

  @Override
  public final RequestBody convert(Object value) throws java.io.IOException {
    Buffer buffer = new Buffer();
    JsonWriter writer = JsonWriter.of(buffer);
    adapter.toJson(writer, value);
    // Whatever JSON the adapter writes into the buffer becomes the request body, labelled with the
    // JSON media type in MEDIA_TYPE.
    return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
  }
}
