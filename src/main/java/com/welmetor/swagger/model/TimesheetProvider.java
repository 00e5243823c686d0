/*
 * Holds one timesheet provider record that Gson reads from and writes to a JSON object, with each
 * field bound to a PascalCase key through SerializedName. Every field starts null, so a key
 * missing from the JSON leaves its field null, and callers must handle null from every getter,
 * including those marked required. The getters and setters only read and write the fields. equals,
 * hashCode and toString each walk the same eleven fields in the same order, so equality, hashing
 * and the debug text stay in step. The Swagger annotations describe the model for API docs, and
 * nothing in this class reads them.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class TimesheetProvider   {

  /**
   * Gson matches the incoming JSON string against the constant names below exactly and
   * case-sensitively, so a value such as oauth2 does not map to OAuth2; a name with no matching
   * constant leaves this field null.
   */
  @SerializedName("AuthBehaviorType")
  private AuthBehaviorTypeEnum authBehaviorType = null;
  /**
   * The constant names are also the wire values Gson writes, so renaming a constant changes what
   * is read and written.
   */
  public enum AuthBehaviorTypeEnum {
     Direct, OAuth2, Popup, ShowForm, Unknown, 
  };

  @SerializedName("Description")
  private String description = null;

  @SerializedName("EmployerId")
  private Integer employerId = null;

  @SerializedName("EmployerName")
  private String employerName = null;

  @SerializedName("IsSupported")
  private Boolean isSupported = null;

  @SerializedName("TimeSheetProviderId")
  private Integer timeSheetProviderId = null;

  /**
   * This key and the next one differ only in the case of the S in Sheet. Gson key matching is
   * case-sensitive, so each field is filled only from its own spelling, and the two are stored,
   * compared, hashed and printed independently of each other.
   */
  @SerializedName("TimesheetProviderType")
  private String timesheetProviderType = null;

  @SerializedName("TimeSheetProviderType")
  private String timeSheetProviderType = null;

  @SerializedName("TimeSheetProviderDescription")
  private String timeSheetProviderDescription = null;

  /**
   * The setter stores the list reference it is given and the getter returns that same list. Edits
   * made to it from outside therefore change this object's equality and hash.
   */
  @SerializedName("EmployerLogo")
  private List<Image> employerLogo = null;

  @SerializedName("TimesheetProviderLogo")
  private List<Image> timesheetProviderLogo = null;

  @ApiModelProperty(value = "")
  public AuthBehaviorTypeEnum getAuthBehaviorType() {
    return authBehaviorType;
  }

  public void setAuthBehaviorType(AuthBehaviorTypeEnum authBehaviorType) {
    this.authBehaviorType = authBehaviorType;
  }

  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @ApiModelProperty(value = "")
  public Integer getEmployerId() {
    return employerId;
  }

  public void setEmployerId(Integer employerId) {
    this.employerId = employerId;
  }

  @ApiModelProperty(value = "")
  public List<Image> getEmployerLogo() {
    return employerLogo;
  }

  public void setEmployerLogo(List<Image> employerLogo) {
    this.employerLogo = employerLogo;
  }

  @ApiModelProperty(value = "")
  public String getEmployerName() {
    return employerName;
  }

  public void setEmployerName(String employerName) {
    this.employerName = employerName;
  }

  @ApiModelProperty(value = "")
  public Boolean getIsSupported() {
    return isSupported;
  }

  public void setIsSupported(Boolean isSupported) {
    this.isSupported = isSupported;
  }

  @ApiModelProperty(value = "")
  public String getTimeSheetProviderDescription() {
    return timeSheetProviderDescription;
  }

  public void setTimeSheetProviderDescription(String timeSheetProviderDescription) {
    this.timeSheetProviderDescription = timeSheetProviderDescription;
  }

  /**
   * Required is recorded only in the API docs. The setter accepts null and nothing in this class
   * enforces the rule, which also holds for the other required getter below.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getTimeSheetProviderId() {
    return timeSheetProviderId;
  }

  public void setTimeSheetProviderId(Integer timeSheetProviderId) {
    this.timeSheetProviderId = timeSheetProviderId;
  }

  @ApiModelProperty(value = "")
  public String getTimeSheetProviderType() {
    return timeSheetProviderType;
  }

  public void setTimeSheetProviderType(String timeSheetProviderType) {
    this.timeSheetProviderType = timeSheetProviderType;
  }

  @ApiModelProperty(required = true, value = "")
  public List<Image> getTimesheetProviderLogo() {
    return timesheetProviderLogo;
  }

  public void setTimesheetProviderLogo(List<Image> timesheetProviderLogo) {
    this.timesheetProviderLogo = timesheetProviderLogo;
  }

  @ApiModelProperty(value = "")
  public String getTimesheetProviderType() {
    return timesheetProviderType;
  }

  public void setTimesheetProviderType(String timesheetProviderType) {
    this.timesheetProviderType = timesheetProviderType;
  }


  /**
   * Two instances are equal only when they are of the exact same class and all eleven fields
   * match, with null matching only null. Because of the getClass test, an instance of a subclass
   * is never equal to a plain TimesheetProvider.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TimesheetProvider timesheetProvider = (TimesheetProvider) o;
    // The two logo lists compare through List.equals, element by element in order. The same images
    // in a different order make the objects unequal.
    return (this.authBehaviorType == null ? timesheetProvider.authBehaviorType == null : this.authBehaviorType.equals(timesheetProvider.authBehaviorType)) &&
        (this.description == null ? timesheetProvider.description == null : this.description.equals(timesheetProvider.description)) &&
        (this.employerId == null ? timesheetProvider.employerId == null : this.employerId.equals(timesheetProvider.employerId)) &&
        (this.employerName == null ? timesheetProvider.employerName == null : this.employerName.equals(timesheetProvider.employerName)) &&
        (this.isSupported == null ? timesheetProvider.isSupported == null : this.isSupported.equals(timesheetProvider.isSupported)) &&
        (this.timeSheetProviderId == null ? timesheetProvider.timeSheetProviderId == null : this.timeSheetProviderId.equals(timesheetProvider.timeSheetProviderId)) &&
        (this.timesheetProviderType == null ? timesheetProvider.timesheetProviderType == null : this.timesheetProviderType.equals(timesheetProvider.timesheetProviderType)) &&
        (this.timeSheetProviderType == null ? timesheetProvider.timeSheetProviderType == null : this.timeSheetProviderType.equals(timesheetProvider.timeSheetProviderType)) &&
        (this.timeSheetProviderDescription == null ? timesheetProvider.timeSheetProviderDescription == null : this.timeSheetProviderDescription.equals(timesheetProvider.timeSheetProviderDescription)) &&
        (this.employerLogo == null ? timesheetProvider.employerLogo == null : this.employerLogo.equals(timesheetProvider.employerLogo)) &&
        (this.timesheetProviderLogo == null ? timesheetProvider.timesheetProviderLogo == null : this.timesheetProviderLogo.equals(timesheetProvider.timesheetProviderLogo));
  }

  @Override
  public int hashCode() {
    // Starts from 17 and folds in each field in equals order as result = 31 * result + fieldHash,
    // with a null field adding 0. If the first two fields are null, that gives 527 and then 16337.
    // int overflow wraps silently. Every field is mutable, so changing one after the object is
    // placed in a HashSet or used as a HashMap key leaves it filed under its old hash.
    int result = 17;
    result = 31 * result + (authBehaviorType == null ? 0: authBehaviorType.hashCode());
    result = 31 * result + (description == null ? 0: description.hashCode());
    result = 31 * result + (employerId == null ? 0: employerId.hashCode());
    result = 31 * result + (employerName == null ? 0: employerName.hashCode());
    result = 31 * result + (isSupported == null ? 0: isSupported.hashCode());
    result = 31 * result + (timeSheetProviderId == null ? 0: timeSheetProviderId.hashCode());
    result = 31 * result + (timesheetProviderType == null ? 0: timesheetProviderType.hashCode());
    result = 31 * result + (timeSheetProviderType == null ? 0: timeSheetProviderType.hashCode());
    result = 31 * result + (timeSheetProviderDescription == null ? 0: timeSheetProviderDescription.hashCode());
    result = 31 * result + (employerLogo == null ? 0: employerLogo.hashCode());
    result = 31 * result + (timesheetProviderLogo == null ? 0: timesheetProviderLogo.hashCode());
    return result;
  }


  /**
   * Builds one "  name: value" line per field in declaration order, labelled with the Java field
   * names rather than the JSON keys. Null fields print as null, and lists and nested objects use
   * their own toString.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TimesheetProvider {\n");
    
    sb.append("  authBehaviorType: ").append(authBehaviorType).append("\n");
    sb.append("  description: ").append(description).append("\n");
    sb.append("  employerId: ").append(employerId).append("\n");
    sb.append("  employerName: ").append(employerName).append("\n");
    sb.append("  isSupported: ").append(isSupported).append("\n");
    sb.append("  timeSheetProviderId: ").append(timeSheetProviderId).append("\n");
    sb.append("  timesheetProviderType: ").append(timesheetProviderType).append("\n");
    sb.append("  timeSheetProviderType: ").append(timeSheetProviderType).append("\n");
    sb.append("  timeSheetProviderDescription: ").append(timeSheetProviderDescription).append("\n");
    sb.append("  employerLogo: ").append(employerLogo).append("\n");
    sb.append("  timesheetProviderLogo: ").append(timesheetProviderLogo).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
