/*
 * Describes a place of interest as a point, a radius around it and an optional kind taken from
 * PIPTypeEnum. The point type comes from the swagger_v2 model package, while this class sits in
 * the other one. equals and hashCode cover all three fields.
 */
package com.welmetor.swagger.model;

import com.welmetor.swagger_v2.model.LatLongData;
import com.landemex.BitArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class PIPData {

  /**
   * Gets or Sets PIPType
   */
  public enum PIPTypeEnum {
    /**
     * Gson matches these constants by exact name, so the JSON must carry lowercase "work", "home"
     * or "other". Gson turns an unrecognised string into null.
     */
    work,
    home,
    other
  }

  @SerializedName("latLong")
  private LatLongData latLong = null;
  @SerializedName("radius")
  private Integer radius = null;
  /**
   * The JSON key is "PIPType" with capitals, while the Java field and the toString label use
   * pIPType.
   */
  @SerializedName("PIPType")
  private PIPTypeEnum pIPType = null;

  @ApiModelProperty(required = true, value = "")
  public LatLongData getLatLong() {
    return latLong;
  }

  public void setLatLong(LatLongData latLong) {
    this.latLong = latLong;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getRadius() {
    return radius;
  }

  public void setRadius(Integer radius) {
    this.radius = radius;
  }

  @ApiModelProperty(value = "")
  public PIPTypeEnum getPIPType() {
    return pIPType;
  }

  public void setPIPType(PIPTypeEnum pIPType) {
    this.pIPType = pIPType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PIPData pIPData = (PIPData) o;
    return Objects.equals(latLong, pIPData.latLong) &&
        Objects.equals(radius, pIPData.radius) &&
        Objects.equals(pIPType, pIPData.pIPType);
  }

  @Override
  public int hashCode() {
    int result = BitArithmetic.add(527, latLong == null ? 0 : latLong.hashCode()) * 31;
    result = (result + (radius == null ? 0 : radius.hashCode())) * 31;
    // Enum hashCode is identity-based, so a non-null pIPType makes this hash differ between JVM
    // runs. It stays stable within one run.
    return BitArithmetic.add(result, pIPType == null ? 0 : pIPType.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PIPData {\n");
    
    sb.append("  latLong: ").append(latLong).append("\n");
    sb.append("  radius: ").append(radius).append("\n");
    sb.append("  pIPType: ").append(pIPType).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
