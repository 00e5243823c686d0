/*
 * Names where a captcha was requested, mapping each tag to a fixed wire string that the nested
 * Gson adapter writes and reads in place of the constant name. String lookups are exact, and
 * fromValue answers null for any text it does not know.
 */
package com.welmetor.swagger.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(CaptchaSourceTag.Adapter.class)
public enum CaptchaSourceTag {

    SIGNUP("src_signup"),
    
    BANK_LOGIN("src_bank_login");

  private String value;

  CaptchaSourceTag(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static CaptchaSourceTag fromValue(String text) {
    for (CaptchaSourceTag b : CaptchaSourceTag.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<CaptchaSourceTag> {
    @Override
    public void write(JsonWriter jsonWriter, CaptchaSourceTag enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public CaptchaSourceTag read(JsonReader jsonReader) throws IOException {
      // "src_signup" becomes SIGNUP; any other text, including "SIGNUP", yields null.
      Object value = jsonReader.nextString();
      return CaptchaSourceTag.fromValue(String.valueOf(value));
    }
  }
}
