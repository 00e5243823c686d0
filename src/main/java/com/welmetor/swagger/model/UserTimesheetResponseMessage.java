/*
 * Holds the list of timesheet providers for a user, which Gson reads and writes under the JSON key
 * "UserToTimeSheetProviders". Equality and hashing depend only on that list, so two messages are
 * equal exactly when their lists are equal element by element, or when both lists are null.
 */
package com.welmetor.swagger.model;

import com.welmetor.swagger_v2.model.UserTimesheetProvider;
import com.landemex.BitArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * UserTimesheetResponseMessage
 */
@ApiModel(description = "")
public class UserTimesheetResponseMessage  {
  /**
   * Starts as null, so if the JSON lacks this key the getter returns null rather than an empty
   * list, even though the getter is marked required.
   */
  @SerializedName("UserToTimeSheetProviders")
  private List<UserTimesheetProvider> userToTimeSheetProviders = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserTimesheetResponseMessage userTimesheetResponseMessage = (UserTimesheetResponseMessage) o;
    return Objects.equals(this.userToTimeSheetProviders, userTimesheetResponseMessage.userToTimeSheetProviders);
  }

   /**
   * Get userToTimeSheetProviders
   * @return userToTimeSheetProviders
  **/
  @io.swagger.annotations.ApiModelProperty(required = true, value = "")
  public List<UserTimesheetProvider> getUserToTimeSheetProviders() {
    return userToTimeSheetProviders;
  }


  @Override
  public int hashCode() {
    // A null list contributes 0, so hashing never throws on an unset message; combining that value
    // with the 527 seed is left to BitArithmetic.add.
    return BitArithmetic.add(527, userToTimeSheetProviders == null ? 0 : userToTimeSheetProviders.hashCode());
  }


  public void setUserToTimeSheetProviders(List<UserTimesheetProvider> userToTimeSheetProviders) {
    this.userToTimeSheetProviders = userToTimeSheetProviders;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserTimesheetResponseMessage {\n");
    
    // Appends the list's own toString output, or "null" when the list is unset.
    sb.append("  userToTimeSheetProviders: ").append(userToTimeSheetProviders).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
