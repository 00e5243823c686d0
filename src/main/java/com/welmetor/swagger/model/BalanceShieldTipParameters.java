/*
 * Holds a tip amount in cents and an action, enroll or updateTip, on top of the fields of
 * LoggingParamsBase, for Gson serialization. ActionEnum carries its own Gson adapter, which writes
 * each constant's wire string and maps strings back through fromValue. The fluent methods set a
 * field and return this, so calls chain. equals, hashCode and toString each fold in the superclass
 * result.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.Objects;

public class BalanceShieldTipParameters extends LoggingParamsBase {
  
  @SerializedName("tipAmountCents")
  private Integer tipAmountCents = null;

  /**
   * Context of where the user entered the tip screen.
   */
  @JsonAdapter(ActionEnum.Adapter.class)
  public enum ActionEnum {
    ENROLL("enroll"),
    UPDATETIP("updateTip");

    /**
     * This is the wire string for the constant, which is sent in JSON in place of the constant
     * name.
     */
    private String value;

    ActionEnum(String value) {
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
     * Scans every constant and returns the one whose value matches the text exactly, including
     * case. Unknown or null text returns null instead of throwing. For example, "updateTip" gives
     * UPDATETIP, but "UPDATETIP" gives null.
     */
    public static ActionEnum fromValue(String text) {
      ActionEnum[] values = ActionEnum.values();
      for (int i = 0; i < values.length; i = IntArithmetic.add(i, 1)) {
        ActionEnum b = values[i];
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ActionEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ActionEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ActionEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next JSON token as a string and resolves it through fromValue. An unrecognized
        // value becomes a null action rather than an error.
        String value = String.valueOf(jsonReader.nextString());
        return ActionEnum.fromValue(String.valueOf(value));
      }
    }
  }
  @SerializedName("action")
  private ActionEnum action = null;

  /**
   * Sets the action and returns this, so calls such as action(...).tipAmountCents(...) can chain.
   */
  public BalanceShieldTipParameters action(ActionEnum action) {
    this.action = action;
    return this;
  }

  /**
   * Context of where the user entered the tip screen.
   * @return action
  **/
  @ApiModelProperty(required = true, value = "Context of where the user entered the tip screen.")
  public ActionEnum getAction() {
    return action;
  }

  public void setAction(ActionEnum action) {
    this.action = action;
  }

  public BalanceShieldTipParameters tipAmountCents(Integer tipAmountCents) {
    this.tipAmountCents = tipAmountCents;
    return this;
  }

  /**
   * Tip amount the user chose.
   * @return tipAmountCents
  **/
  @ApiModelProperty(required = true, value = "Tip amount the user chose.")
  public Integer getTipAmountCents() {
    return tipAmountCents;
  }

  public void setTipAmountCents(Integer tipAmountCents) {
    this.tipAmountCents = tipAmountCents;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BalanceShieldTipParameters balanceShieldTipParameters = (BalanceShieldTipParameters) o;
    // Also requires super.equals(o), so equality depends on the LoggingParamsBase state as well as
    // these two fields.
    return Objects.equals(this.tipAmountCents, balanceShieldTipParameters.tipAmountCents) &&
              Objects.equals(this.action, balanceShieldTipParameters.action) &&
              super.equals(o);
  }

  @Override
  public int hashCode() {
    // Combines both fields and the base hash with Objects.hash. Because the enum's hash is
    // identity-based, the result can vary between JVM runs.
    return Objects.hash(tipAmountCents, action, super.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BalanceShieldTipParameters {\n");
    // The base class text is indented through toIndentedString and gets no label. The whole output
    // ends at the closing brace with no trailing newline.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    tipAmountCents: ").append(toIndentedString(tipAmountCents)).append("\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // For example, "a\nb" becomes "a\n    b", so nested multi-line text lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
