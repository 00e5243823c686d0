package retrofit2.converter.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class a implements Converter<Object, RequestBody> {
  public static final MediaType c = MediaType.get("application/json; charset=UTF-8");

  public final JsonAdapter<Object> b;

  public a(JsonAdapter<Object> adapter) {
    this.b = adapter;
  }

  @Override
  public final RequestBody convert(Object value) throws java.io.IOException {
    Buffer buffer = new Buffer();
    JsonWriter writer = JsonWriter.of(buffer);
    b.toJson(writer, value);
    // Whatever JSON the adapter writes into the buffer becomes the request body, labelled with the
    // JSON media type in c.
    return RequestBody.create(c, buffer.readByteString());
  }
}
