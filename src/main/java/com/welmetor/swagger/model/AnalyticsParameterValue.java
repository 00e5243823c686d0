/*
 * Maps two analytics parameter values to their wire strings. Gson reads and writes them through
 * the nested Adapter with the same rules as the parameter enum: the wire string out, and a
 * case-sensitive lookup back in.
 */
package com.welmetor.swagger.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets AnalyticsParameterValue
 */
@JsonAdapter(AnalyticsParameterValue.Adapter.class)
public enum AnalyticsParameterValue {
  UNKNOWN("unknown"),
  
  DISPLAYEDERROR("displayedError");

  private String value;

  AnalyticsParameterValue(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * fromValue("displayedError") returns DISPLAYEDERROR; "DisplayedError" or any unknown text
   * returns null.
   */
  public static AnalyticsParameterValue fromValue(String text) {
    for (AnalyticsParameterValue b : AnalyticsParameterValue.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<AnalyticsParameterValue> {
    @Override
    public void write(final JsonWriter jsonWriter, final AnalyticsParameterValue enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public AnalyticsParameterValue read(final JsonReader jsonReader) throws IOException {
      // Expects a string token from the reader; an unmatched string yields null rather than an
      // exception.
      String value = jsonReader.nextString();
      return AnalyticsParameterValue.fromValue(String.valueOf(value));
    }
  }
}
