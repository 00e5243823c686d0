/*
 * Holds one home-screen button as Gson-mapped data: which action it triggers, whether it is
 * enabled, and the text it shows. The three fields are plain mutable state with getters and
 * setters. Equality, hashing and the debug text are all built from those same three fields, so a
 * button read from JSON can be compared by value or used as a map key.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class CoreHomeButton   {
  
  /**
   * Gson matches the JSON string to a constant by its exact name, so "cash_out" maps to cash_out.
   * Renaming a constant changes the value expected on the wire.
   */
  public enum ActionEnum {
    cash_out,
    cancel_transactions,
    no_action,
    camera,
    lyft,
    show_more_info,
    show_payroll_inactive_reasons,
    upload_bank_transactions,
    upload_paystub,
    pend_cash_out,
    show_setup_progress,
    max_request
  }
  
  @SerializedName("Action")
  private ActionEnum action = null;

  @SerializedName("Enabled")
  private Boolean enabled = null;

  @SerializedName("DisplayText")
  private String displayText = null;

  @ApiModelProperty(value = "")
  public ActionEnum getAction() {
    return action;
  }

  public void setAction(ActionEnum action) {
    this.action = action;
  }

  /**
   * The required flag is Swagger metadata only and nothing here enforces it. The field is a boxed
   * Boolean, so a payload without "Enabled" leaves it null, and equals treats null as different
   * from false.
   */
  @ApiModelProperty(required = true, value = "")
  public Boolean getEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  @ApiModelProperty(required = true, value = "")
  public String getDisplayText() {
    return displayText;
  }

  public void setDisplayText(String displayText) {
    this.displayText = displayText;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() comparison makes a subclass instance unequal to a CoreHomeButton even when
    // all three fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoreHomeButton coreHomeButton = (CoreHomeButton) o;
    return Objects.equals(action, coreHomeButton.action) &&
        Objects.equals(enabled, coreHomeButton.enabled) &&
        Objects.equals(displayText, coreHomeButton.displayText);
  }

  @Override
  public int hashCode() {
    // Seeded with 17 * 31, each field folded in with a factor of 31
    int result = (527 + (action == null ? 0 : action.hashCode())) * 31;
    // Int arithmetic wraps on overflow with no error. With all fields null, the steps give 527*31
    // = 16337, then 16337*31 = 506447, and the result is 506447.
    result = (result + (enabled == null ? 0 : enabled.hashCode())) * 31;
    return result + (displayText == null ? 0 : displayText.hashCode());
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class CoreHomeButton {\n");
    
    // StringBuilder.append prints a null field as the text "null". The enum is written by its
    // constant name.
    sb.append("  action: ").append(action).append("\n");
    sb.append("  enabled: ").append(enabled).append("\n");
    sb.append("  displayText: ").append(displayText).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
