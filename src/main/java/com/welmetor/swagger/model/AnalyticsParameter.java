/*
 * Enumerates analytics parameter keys, and each constant carries the exact string used on the
 * wire. The nested Adapter, attached with @JsonAdapter, makes Gson write getValue() and read
 * strings back through fromValue rather than by constant name. toString also returns the wire
 * string, so string concatenation yields the key and not the constant name.
 */
package com.welmetor.swagger.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets AnalyticsParameter
 */
@JsonAdapter(AnalyticsParameter.Adapter.class)
public enum AnalyticsParameter {
  ID("id"),
  
  CHOSENFREQUENCY("chosenFrequency"),
  
  CHOSENPAYDATES("chosenPayDates"),
  
  ENTEREDPAYFREQUENCY("enteredPayFrequency"),
  
  CATEGORY("category"),
  
  DURATION("duration"),
  
  ANIMATIONVIEWED("animationViewed"),
  
  TRANSACTIONDETAILTYPE("transactionDetailType"),
  
  BIOMETRYTYPE("biometryType"),
  
  CAMPAIGNID("campaignId"),
  
  CASHOUTPROGRESS("cashoutProgress"),
  
  TRACKINGMODE("trackingMode"),
  
  SEARCHTEXT("searchText"),
  
  OUTCOME("outcome"),
  
  TIPAMOUNT("tipAmount"),
  
  MERCHANTNAME("merchantName"),
  
  SOURCE("source"),
  
  SELECTION("selection"),
  
  SUPERPOWER("superpower"),
  
  MESSAGE("message"),
  
  UPSELLTYPE("upsellType"),
  
  ISRESEND("isResend"),
  
  CANPENDCASHOUT("canPendCashout"),
  
  COMMAND("command"),
  
  NONE("none"),
  
  REASON("reason"),
  
  VIEW("view"),
  
  STATUS("status"),
  
  EMPLOYERNAME("employerName"),
  
  /**
   * The constant name BUTTON_ACTION differs in case from its wire key "button_action"; only the
   * key in brackets is matched when reading.
   */
  BUTTON_ACTION("button_action"),
  
  BYHAND("byHand"),
  
  FORCETOUCHSHORTCUTITEM("forceTouchShortcutItem"),
  
  INSERTIONPOINT("insertionPoint"),
  
  PRESENTATIONSOURCE("presentationSource"),
  
  IMAGESOURCE("imageSource"),
  
  AFFILIATEBANKNAME("affiliateBankName"),
  
  ENTRYPOINT("entryPoint"),
  
  BANKNAME("bankName"),
  
  FROMLAUNCH("fromLaunch");

  /**
   * This is the wire key that the adapter and fromValue work with.
   */
  private String value;

  AnalyticsParameter(String value) {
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
   * Scans every constant and compares case-sensitively, so fromValue("id") returns ID, while
   * fromValue("ID") or any unknown text, null included, returns null.
   */
  public static AnalyticsParameter fromValue(String text) {
    for (AnalyticsParameter b : AnalyticsParameter.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<AnalyticsParameter> {
    @Override
    public void write(final JsonWriter jsonWriter, final AnalyticsParameter enumeration) throws IOException {
      // Writes the wire key such as "chosenFrequency", never the constant name.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public AnalyticsParameter read(final JsonReader jsonReader) throws IOException {
      // Reads the next token as a string; JsonReader.nextString also accepts a number token and
      // returns its text.
      String value = jsonReader.nextString();
      // A string that matches no key deserializes to null instead of failing, so consumers must
      // handle a null parameter.
      return AnalyticsParameter.fromValue(String.valueOf(value));
    }
  }
}
