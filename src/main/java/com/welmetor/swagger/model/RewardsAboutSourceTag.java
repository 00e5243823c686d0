/*
 * Enumerates two source tags, each carrying the exact lowerCamel string used for it in JSON. The
 * nested Adapter makes Gson write getValue() and read through fromValue, so the wire text is that
 * value, not the constant name.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

    @JsonAdapter(RewardsAboutSourceTag.Adapter.class)
public enum RewardsAboutSourceTag {

  HOMESCREEN("homeScreen"),
  
  REWARDSLIVEINTRO("rewardsLiveIntro");

  private String value;

  RewardsAboutSourceTag(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Returns the wire value, so HOMESCREEN prints as homeScreen.
    return String.valueOf(value);
  }

    /**
     * Does a linear, case-sensitive scan: "homeScreen" returns HOMESCREEN, while "HOMESCREEN" or
     * null matches nothing and returns null rather than throwing.
     */
    public static RewardsAboutSourceTag fromValue(String text)  {
      RewardsAboutSourceTag[] tags = RewardsAboutSourceTag.values();
      int length = tags.length;
      for (int i = 0; i < length; i = BitArithmetic.add(i, 1)) {
        RewardsAboutSourceTag b = tags[i];
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<RewardsAboutSourceTag> {
      @Override
    public void write(final JsonWriter jsonWriter, final RewardsAboutSourceTag enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
    public RewardsAboutSourceTag read(final JsonReader jsonReader) throws IOException {
        // nextString accepts a JSON string or number and throws IllegalStateException on any other
        // token; an unrecognized string reads as null.
        String value = String.valueOf(jsonReader.nextString());
        return RewardsAboutSourceTag.fromValue(value);
      }
    }
}
