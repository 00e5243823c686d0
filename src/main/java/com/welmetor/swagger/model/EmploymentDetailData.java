/*
 * Holds one string identifier that Gson reads from and writes to the JSON key
 * PreviousUserEmploymentDetailId, and equality, hashing and printing all depend on that one field.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class EmploymentDetailData {

  @SerializedName("PreviousUserEmploymentDetailId")
  private String previousUserEmploymentDetailId = null;

  /**
   * @return previousUserEmploymentDetailId
   **/
  @ApiModelProperty(value = "")
  public String getPreviousUserEmploymentDetailId() {
    return previousUserEmploymentDetailId;
  }

  public void setPreviousUserEmploymentDetailId(String previousUserEmploymentDetailId) {
    this.previousUserEmploymentDetailId = previousUserEmploymentDetailId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because the runtime classes are compared, an instance of a subclass is never equal to this
    // class, even when the identifiers match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmploymentDetailData employmentDetailData = (EmploymentDetailData) o;
    return Objects.equals(this.previousUserEmploymentDetailId, employmentDetailData.previousUserEmploymentDetailId);
  }

  @Override
  public int hashCode() {
    // With a null identifier Objects.hashCode gives 0, so the hash is 31 * 17 + 0 = 527.
    int result = 17;
    result = 31 * result + Objects.hashCode(previousUserEmploymentDetailId);
    return result;
  }


  @Override
  public String toString() {
      return "class EmploymentDetailData {\n  previousUserEmploymentDetailId: " + previousUserEmploymentDetailId + "\n}\n";
  }

}
