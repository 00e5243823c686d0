/*
 * Wraps a single nested ActiveDutyMilitaryData object under the JSON key
 * ActiveDutyMilitaryStatusData so Gson can serialize it as a request body. Equality, hash and text
 * form all defer to that nested object.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class UserEmployerPatchRequest {
  
  /**
   * ActiveDutyMilitaryData is not imported, so it resolves to this same package; Gson serializes
   * it recursively by its own fields.
   */
  @SerializedName("ActiveDutyMilitaryStatusData")
  private ActiveDutyMilitaryData activeDutyMilitaryStatusData = null;

  
  @ApiModelProperty("")
  public ActiveDutyMilitaryData getActiveDutyMilitaryStatusData() {
    return activeDutyMilitaryStatusData;
  }
  public void setActiveDutyMilitaryStatusData(ActiveDutyMilitaryData activeDutyMilitaryStatusData) {
    this.activeDutyMilitaryStatusData = activeDutyMilitaryStatusData;
  }

  

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserEmployerPatchRequest userEmployerPatchRequest = (UserEmployerPatchRequest) o;
    // Delegates to the nested object's equals; two requests with null data are equal.
    return (this.activeDutyMilitaryStatusData == null ? userEmployerPatchRequest.activeDutyMilitaryStatusData == null : this.activeDutyMilitaryStatusData.equals(userEmployerPatchRequest.activeDutyMilitaryStatusData));
  }

  @Override
  public int hashCode() {
    return IntArithmetic.add(527, activeDutyMilitaryStatusData == null ? 0 : activeDutyMilitaryStatusData.hashCode());
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserEmployerPatchRequest {\n");
    
    // The nested object's toString is appended on the same line, so its own lines are not indented
    // under this one.
    sb.append("  activeDutyMilitaryStatusData: ").append(activeDutyMilitaryStatusData).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
