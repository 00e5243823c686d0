/*
 * Wraps one subdivision code string, read from the lowercase JSON key subdivisionCode, with
 * equality and hashing based on that single field.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class IPLocationResponse {

  @SerializedName("subdivisionCode")
  private String subdivisionCode = null;

  /**
   * This is a standard ISO_3166-2 code but is isolated to the US and it&#39;s territories
   *
   * @return subdivisionCode
   **/
  @ApiModelProperty(value = "This is a standard ISO_3166-2 code but is isolated to the US and it's territories")
  public String getSubdivisionCode() {
    return subdivisionCode;
  }

  /**
   * The setter accepts any string, so nothing here enforces the code format described on the
   * getter.
   */
  public void setSubdivisionCode(String subdivisionCode) {
    this.subdivisionCode = subdivisionCode;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IPLocationResponse ipLocationResponse = (IPLocationResponse) o;
    // The comparison is exact and case-sensitive, so codes that differ only in letter case are
    // unequal.
    return Objects.equals(this.subdivisionCode, ipLocationResponse.subdivisionCode);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + Objects.hashCode(subdivisionCode);
    return result;
  }


  @Override
  public String toString() {
      // An unset code prints as subdivisionCode: null.
      return "class IPLocationResponse {\n" +
    "  subdivisionCode: " + subdivisionCode + "\n" +
    "}\n";
  }

}
