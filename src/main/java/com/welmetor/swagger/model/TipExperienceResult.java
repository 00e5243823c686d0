/*
 * Holds a single PIFTipExperienceResult that Gson reads and writes under the key
 * pifTipExperienceResult, leaving it null when the key is absent. equals, hashCode and toString
 * all reduce to that one field.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class TipExperienceResult   {

  @SerializedName("pifTipExperienceResult")
  private PIFTipExperienceResult pifTipExperienceResult = null;

  @ApiModelProperty(value = "")
  public PIFTipExperienceResult getPifTipExperienceResult() {
    return pifTipExperienceResult;
  }

  public void setPifTipExperienceResult(PIFTipExperienceResult pifTipExperienceResult) {
    this.pifTipExperienceResult = pifTipExperienceResult;
  }


  /**
   * Two instances match when both hold null or when their nested results are equal by the nested
   * type's equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TipExperienceResult tipExperienceResult = (TipExperienceResult) o;
    return (this.pifTipExperienceResult == null ? tipExperienceResult.pifTipExperienceResult == null : this.pifTipExperienceResult.equals(tipExperienceResult.pifTipExperienceResult));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // With the field null the hash is 31 * 17 = 527; otherwise the nested hash is added to 527,
    // with int overflow wrapping.
    result = 31 * result + (pifTipExperienceResult == null ? 0: pifTipExperienceResult.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TipExperienceResult {\n");
    
    sb.append("  pifTipExperienceResult: ").append(pifTipExperienceResult).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
