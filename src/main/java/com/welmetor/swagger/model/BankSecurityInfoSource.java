/*
 * Lists the two places a bank security info view can be opened from, each tied to the exact string
 * used for it in JSON. The nested Adapter, registered through @JsonAdapter, makes Gson read and
 * write those strings instead of the constant names.
 */
package com.welmetor.swagger.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(BankSecurityInfoSource.Adapter.class)
public enum BankSecurityInfoSource {
  FROMLEARNMORE("fromLearnMore"),

  FROMHELPBUTTON("fromHelpButton");

  private String value;

  BankSecurityInfoSource(String value) {
    this.value = value;
  }

  /**
   * Scans the constants in declaration order and returns the first whose string equals text
   * exactly, case included; an unknown or null text returns null rather than throwing.
   */
  public static BankSecurityInfoSource fromValue(String text) {
    for (BankSecurityInfoSource b : BankSecurityInfoSource.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Reading takes a JSON string and maps it through fromValue, so an unrecognised string becomes a
   * null field; writing emits the constant's wire string, such as "fromHelpButton".
   */
  public static class Adapter extends TypeAdapter<BankSecurityInfoSource> {
    @Override
    public BankSecurityInfoSource read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return BankSecurityInfoSource.fromValue(String.valueOf(value));
    }

    @Override
    public void write(final JsonWriter jsonWriter,
					  final BankSecurityInfoSource enumeration) throws IOException {

      jsonWriter.value(enumeration.getValue());
    }
  }
}
