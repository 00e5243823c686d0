/*
 * Base type for logging parameter objects that records a runtime class name in a field serialized
 * as "LoggingParamsBaseType", which equality and hashing compare.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Base class for logging param objs
 */
@ApiModel(description = "Base class for logging param objs")
public class LoggingParamsBase {

  @SerializedName("LoggingParamsBaseType")
  private String loggingParamsBaseType = null;

  public LoggingParamsBase() {
    // getClass() yields the runtime type, so an instance of a subclass named Foo starts with "Foo"
    // rather than the base name.
    loggingParamsBaseType = this.getClass().getSimpleName();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four more spaces so nested multi-line output lines up;
    // null prints as "null".
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so base and subclass instances are never equal even with
    // matching type strings.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LoggingParamsBase loggingParamsBase = (LoggingParamsBase) o;
    return Objects.equals(this.loggingParamsBaseType, loggingParamsBase.loggingParamsBaseType);
  }

  @Override
  public int hashCode() {
    // Objects.hash over one value gives 31 plus its hash, or 31 when null.
    return Objects.hash(loggingParamsBaseType);
  }

  public LoggingParamsBase loggingParamsBaseType(String loggingParamsBaseType) {
    this.loggingParamsBaseType = loggingParamsBaseType;
    return this;
  }

   /**
   * Just here to make inheritance work w/ the generator, don't use
   * @return loggingParamsBaseType
  **/
  @ApiModelProperty(value = "Just here to make inheritance work w/ the generator, don't use")
  public String getLoggingParamsBaseType() {
    return loggingParamsBaseType;
  }

  public void setLoggingParamsBaseType(String loggingParamsBaseType) {
    this.loggingParamsBaseType = loggingParamsBaseType;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LoggingParamsBase {\n");
    
    sb.append("    loggingParamsBaseType: ").append(toIndentedString(loggingParamsBaseType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
