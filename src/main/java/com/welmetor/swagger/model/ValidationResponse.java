/*
 * Carries the outcome of a validation check as a Boolean verdict and an optional text reason.
 * Equality and hashing cover both fields. Because the verdict is a boxed Boolean, it has a third
 * state, null, meaning it was never set or was missing from the JSON.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ValidationResponse
 */
@ApiModel(description = "")
public class ValidationResponse  {
  @SerializedName("validationFailureReason")
  private String validationFailureReason = null;

  /**
   * The field is boxed so that a missing "valid" key stays null; unboxing it to a primitive
   * boolean in that case throws NullPointerException.
   */
  @SerializedName("valid")
  private Boolean valid = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ValidationResponse validationResponse = (ValidationResponse) o;
    return Objects.equals(this.validationFailureReason, validationResponse.validationFailureReason) && Objects.equals(this.valid, validationResponse.valid);
  }

   /**
   * Get valid
   * @return valid
  **/
  @io.swagger.annotations.ApiModelProperty(required = true, value = "")
  public Boolean getValid() {
    return valid;
  }

   /**
   * Why the user&#39;s validation failed, if valid is false.
   * @return validationFailureReason
  **/
  @io.swagger.annotations.ApiModelProperty(value = "Why the user's validation failed, if valid is false.")
  public String getValidationFailureReason() {
    return validationFailureReason;
  }


  @Override
  public int hashCode() {
    int result = 527 + (validationFailureReason == null ? 0 : validationFailureReason.hashCode());
    // Scales the reason's contribution by 31 and hands it, with the verdict's hash, to
    // IntArithmetic.add. Boolean.hashCode gives 1231 for true and 1237 for false, and null gives
    // 0, so each of the three states passes a different value.
    return IntArithmetic.add(result * 31, valid != null ? valid.hashCode() : 0);
  }


  public void setValid(Boolean valid) {
    this.valid = valid;
  }

  public void setValidationFailureReason(String validationFailureReason) {
    this.validationFailureReason = validationFailureReason;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ValidationResponse {\n");
    
    sb.append("  validationFailureReason: ").append(validationFailureReason).append("\n");
    // Prints true, false or null.
    sb.append("  valid: ").append(valid).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
