/*
 * Adds an app permission type to the logging parameters inherited from LoggingParamsBase. The
 * nested TypeEnum maps lowercase wire strings to constants through its own Gson adapter. equals
 * and hashCode combine this class's type with the superclass's result, and toString nests the
 * superclass output indented beneath a header.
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

/**
 * AppPermissionParameters
 */
public class AppPermissionParameters extends LoggingParamsBase {
  /**
   * The type of app permission
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    CAMERA("camera"),
    
    MICROPHONE("microphone"),
    
    LOCATION("location"),
    
    MOTION("motion"),
    
    NOTIFICATIONS("notifications");

    private String value;

    TypeEnum(String value) {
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
     * Matches case-sensitively, so "camera" gives CAMERA, while "Camera" or null gives null.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown permission string reads as null rather than raising an error.
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * The JSON key is lowercase "type"; a missing or unrecognised value leaves this field null.
   */
  @SerializedName("type")
  private TypeEnum type = null;


  /**
   * Replaces each newline with a newline plus four spaces, so multi-line output from nested
   * objects lines up under this object's header; a null prints as "null".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppPermissionParameters appPermissionParameters = (AppPermissionParameters) o;
    // Objects.equals handles a null type on either side, and super.equals(o) also applies the base
    // class's own equality rules to the same object.
    return Objects.equals(this.type, appPermissionParameters.type) &&
        super.equals(o);
  }

  /**
   * The type of app permission
   * @return type
  **/
  @ApiModelProperty(value = "The type of app permission")
  public TypeEnum getType() {
    return type;
  }

  @Override
  public int hashCode() {
    // Objects.hash folds the type together with the base hash, so the result changes whenever any
    // inherited field that feeds super.hashCode changes.
    return Objects.hash(type, super.hashCode());
  }

  /**
   * The type of app permission
   * @param type
   **/
  public void setType(TypeEnum type) {
    this.type = type;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppPermissionParameters {\n");
    // Puts the base class's full toString output on an indented line before this class's own
    // field.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    // Unlike the other models, this output ends with "}" and no trailing newline.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Fluent form of setType that returns this, so calls can be chained while building a parameters
   * object.
   */
  public AppPermissionParameters type(TypeEnum type) {
    this.type = type;
    return this;
  }

}
