/*
 * PIFChainAchievement wraps a single achievement type for Gson and Swagger, and its equality and
 * hash depend only on that one field.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class PIFChainAchievement {
  
  /**
   * Gson matches these constants by their exact mixed-case names, so JSON must spell LongestEver,
   * not LONGEST_EVER.
   */
  public enum AchievementTypeEnum {
    LongestEver,
    LongestThisWeek,
    FastestGrowing
  }

  @SerializedName("achievementType")
  private AchievementTypeEnum achievementType = null;

  @ApiModelProperty(value = "")
  public AchievementTypeEnum getAchievementType() {
    return achievementType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PIFChainAchievement pifChainAchievement = (PIFChainAchievement) o;
    return (this.achievementType == null ? pifChainAchievement.achievementType == null : this.achievementType.equals(pifChainAchievement.achievementType));
  }

  @Override
  public int hashCode() {
    // With a null type the hash is 17*31 + 0 = 527. Otherwise it is 527 plus the enum constant's
    // identity-based hashCode, which can differ between JVM runs.
    int hash = 17;
    hash = hash * 31 + (achievementType == null ? 0 : achievementType.hashCode());
    return hash;
  }

  public void setAchievementType(AchievementTypeEnum achievementType) {
    this.achievementType = achievementType;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PIFChainAchievement {\n");
    
    sb.append("  achievementType: ").append(achievementType).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
