/*
 * Carries one optional badge state (New, Notification or None) that Gson reads and writes, and
 * equals, hashCode and toString each look only at that field.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class MedicalBillsSuperpowerData {

public enum BadgeEnum {
  New,
  Notification,
  None
}
  
  /**
   * The JSON key is the capitalized Badge, so a payload that uses a lowercase badge key leaves
   * this field null.
   */
  @SerializedName("Badge")
  private BadgeEnum badge = null;

  /**
   * Get badge
   * @return badge
  **/
  @ApiModelProperty(value = "")
  public BadgeEnum getBadge() {
    return badge;
  }

  public void setBadge(BadgeEnum badge) {
    this.badge = badge;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MedicalBillsSuperpowerData medicalBillsSuperpowerData = (MedicalBillsSuperpowerData) o;
    return Objects.equals(this.badge, medicalBillsSuperpowerData.badge);
  }

  @Override
  public int hashCode() {
    // A null badge contributes 0, so every unset instance hashes alike, matching equals, which
    // treats them as equal.
    return BitArithmetic.add(527, badge == null ? 0 : badge.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MedicalBillsSuperpowerData {\n");
    
    sb.append("  badge: ").append(badge).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
