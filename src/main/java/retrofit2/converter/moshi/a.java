package retrofit2.converter.moshi;

import com.squareup.moshi.r;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.i;

import retrofit2.k;

public final class a implements k {
  public static final MediaType c = MediaType.get("application/json; charset=UTF-8");

  public final com.squareup.moshi.k b;

  public a(com.squareup.moshi.k adapter) {
    this.b = adapter;
  }

  @Override
  public final Object convert(Object value) {
    i buffer = new i();
    r writer = new r(buffer);
    b.toJson(writer, value);
    // Whatever JSON the adapter writes into the buffer becomes the request body, labelled with the
    // JSON media type in c.
    return RequestBody.create(c, buffer.s0(buffer.c));
  }
}
