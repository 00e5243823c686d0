/*
 * Maps account-number selection modes to their JSON strings and back. The Adapter, attached
 * through @JsonAdapter, writes the string value rather than the constant name and reads it back
 * through fromValue.
 */
package com.welmetor.swagger.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(AccountNumberSelectionMethod.Adapter.class)
public enum AccountNumberSelectionMethod {

  MANUALLYENTERED("ManuallyEntered"),
  
    SELECTED("Selected"),
  
    PRESELECTED("PreSelected");

  private String value;

  AccountNumberSelectionMethod(String value) {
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
   * The match is exact and case-sensitive, so "PreSelected" gives PRESELECTED, but "preselected"
   * or unknown text gives null, which callers must handle.
   */
  public static AccountNumberSelectionMethod fromValue(String text) {
    for (AccountNumberSelectionMethod b : AccountNumberSelectionMethod.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<AccountNumberSelectionMethod> {
    @Override
    public void write(final JsonWriter jsonWriter, final AccountNumberSelectionMethod enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public AccountNumberSelectionMethod read(final JsonReader jsonReader) throws IOException {
      // An unmatched string becomes a null field rather than an error.
      String value = String.valueOf(jsonReader.nextString());
      return AccountNumberSelectionMethod.fromValue(String.valueOf(value));
    }
  }
}
