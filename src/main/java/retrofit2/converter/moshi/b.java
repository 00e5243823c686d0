package retrofit2.converter.moshi;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.o;
import com.squareup.moshi.q;

import okhttp3.ResponseBody;

import okio.l;

import retrofit2.k;

public final class b implements k {
  // UTF-8 byte order mark
  public static final l c;

  public final com.squareup.moshi.k b_3;

  static {
    // reads l's static field so the class is initialized before decoding
    l ignored = l.e;
    c = com.google.mlkit.common.internal.b.d("EFBBBF");
  }

  public b(com.squareup.moshi.k adapter) {
    this.b_3 = adapter;
  }

  @Override
  public final Object convert(Object body) {
    ResponseBody value = (ResponseBody) body;
    okio.k source = value.source();
    try {
      // skip a leading byte order mark
      if (source.b0(0, c)) {
        source.s(c.b_3.length);
      }

      q reader = new q(source);
      Object result = b_3.fromJson(reader);
      // Trailing tokens after the first JSON value make the whole body fail instead of being
      // silently ignored.
      if (reader.r() != o.END_DOCUMENT) {
        throw new JsonDataException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // The body is closed after success and after every thrown error, including the check above.
      value.close();
    }
  }
}
