/*
 * Holds one biometric reading report: a required success flag, what prompted the reading, and
 * which biometry was used, on top of the fields of LoggingParamsBase. The two nested enums carry
 * their own Gson adapters, so each value crosses JSON as its lowercase wire string rather than the
 * constant name. Fields are set either through chained builder-style calls or through plain
 * setters. equals, hashCode and toString each fold in the superclass result alongside the three
 * local fields.
 */
package com.welmetor.swagger.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.Objects;

public class BiometricReadParameters extends LoggingParamsBase  {
  @SerializedName("success")
  private Boolean success = null;

  /**
   * Indicates what prompted the biometric reading
   */
  @JsonAdapter(OriginEnum.Adapter.class)
  public enum OriginEnum {
    AUTHENTICATE("authenticate"),
    
    ENROLL("enroll");

    private String value;

    OriginEnum(String value) {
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
     * Matching is exact and case-sensitive, so "Enroll" or any unknown text returns null instead
     * of throwing, and a deserialized origin can be null even though the property is marked
     * required.
     */
    public static OriginEnum fromValue(String text) {
      for (OriginEnum b : OriginEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
      
    public static class Adapter extends TypeAdapter<OriginEnum> {
      @Override
      public void write(JsonWriter jsonWriter, OriginEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public OriginEnum read(JsonReader jsonReader) throws IOException {
        // The next token is taken as a string, so {"origin":"enroll"} becomes ENROLL; the
        // String.valueOf wrap leaves that text unchanged.
        String value =  jsonReader.nextString();
        return OriginEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("origin")
  private OriginEnum origin = null;

  /**
   * The type of biometric reading
   */
  @JsonAdapter(BiometryTypeEnum.Adapter.class)
  public enum BiometryTypeEnum {
    FINGERPRINT("fingerprint"),
    
    FACE("face");

    private String value;

    BiometryTypeEnum(String value) {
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
     * Uses the same exact-match lookup as OriginEnum.fromValue: "face" gives FACE, while "Face"
     * gives null.
     */
    public static BiometryTypeEnum fromValue(String text) {
      for (BiometryTypeEnum b : BiometryTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
      
    public static class Adapter extends TypeAdapter<BiometryTypeEnum> {
      @Override
      public void write(JsonWriter jsonWriter, BiometryTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public BiometryTypeEnum read(JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return BiometryTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("biometryType")
  private BiometryTypeEnum biometryType = null;

  /**
   * Indicates if the biometric reading was successful
   * @return success
  **/
  @ApiModelProperty(required = true, value = "Indicates if the biometric reading was successful")
  public Boolean isSuccess() {
    return success;
  }

  /**
   * Returns this so that calls chain, e.g. new
   * BiometricReadParameters().success(true).origin(OriginEnum.AUTHENTICATE).biometryType(BiometryTypeEnum.FACE);
   * setSuccess makes the same assignment without returning anything.
   */
  public BiometricReadParameters success(Boolean success) {
    this.success = success;
    return this;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  /**
   * Indicates what prompted the biometric reading
   * @return origin
  **/
  @ApiModelProperty(required = true, value = "Indicates what prompted the biometric reading")
  public OriginEnum getOrigin() {
    return origin;
  }

  public BiometricReadParameters origin(OriginEnum origin) {
    this.origin = origin;
    return this;
  }

  public void setOrigin(OriginEnum origin) {
    this.origin = origin;
  }

  /**
   * The type of biometric reading
   * @return biometryType
  **/
  @ApiModelProperty(required = true, value = "The type of biometric reading")
  public BiometryTypeEnum getBiometryType() {
    return biometryType;
  }

  public BiometricReadParameters biometryType(BiometryTypeEnum biometryType) {
    this.biometryType = biometryType;
    return this;
  }

  public void setBiometryType(BiometryTypeEnum biometryType) {
    this.biometryType = biometryType;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain BiometricReadParameters, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BiometricReadParameters biometricReadParameters = (BiometricReadParameters) o;
    // super.equals(o) is evaluated last, so the inherited fields are compared only after the three
    // local ones match.
    return Objects.equals(this.success, biometricReadParameters.success) &&
        Objects.equals(this.origin, biometricReadParameters.origin) &&
        Objects.equals(this.biometryType, biometricReadParameters.biometryType) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // The superclass hash is included as one more element, matching equals, which requires
    // super.equals to hold.
    return Objects.hash(success, origin, biometryType, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BiometricReadParameters {\n");
    // The superclass text goes through toIndentedString so that its inner lines sit under this
    // block's four-space indent.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
    sb.append("    origin: ").append(toIndentedString(origin)).append("\n");
    sb.append("    biometryType: ").append(toIndentedString(biometryType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
