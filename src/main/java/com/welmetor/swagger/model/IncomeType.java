/*
 * Wraps one income category, chosen from three enum constants under the JSON key Type, and bases
 * equality, hashing and printing on it.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class IncomeType {

  /**
   * Type of income
   */
  public enum TypeEnum {
    /**
     * Gson matches these constant names as spelled, so the JSON text must read, for example,
     * SocialSecurity.
     */
    Payroll,
    Unemployment,
    SocialSecurity,
  }

  @SerializedName("Type")
  private TypeEnum type = null;

  /**
   * Type of income
   *
   * @return type
   **/
  @ApiModelProperty(value = "Type of income")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IncomeType incomeType = (IncomeType) o;
    return Objects.equals(this.type, incomeType.type);
  }

  @Override
  public int hashCode() {
    // Enum hashCode is identity-based, so this hash can differ between JVM runs for equal objects
    // while staying consistent within a run.
    int result = 17;
    result = 31 * result + Objects.hashCode(type);
    return result;
  }


  @Override
  public String toString() {
      return "class IncomeType {\n" +
    "  type: " + type + "\n" +
    "}\n";
  }

}
