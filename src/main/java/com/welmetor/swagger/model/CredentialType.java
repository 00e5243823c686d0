/*
 * Describes one kind of credential: a display name, a numeric id, a name, an input type and a
 * default value, each bound by Gson to the JSON key in its SerializedName. All five are marked
 * required in the API annotations, but the setters accept null and nothing here checks them.
 * equals and hashCode both use all five fields, so equal instances hash alike.
 */
package com.welmetor.swagger.model;

import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * CredentialType
 */
@ApiModel(description = "")
public class CredentialType {
  @SerializedName("DisplayName")
  private String displayName = null;

  /**
   * The id is boxed, so a credential type with no id has null here rather than 0, and equality
   * treats null and 0 as different.
   */
  @SerializedName("CredentialTypeId")

  private Integer credentialTypeId = null;

  @SerializedName("Name")
  private String name = null;

  /**
   * The input type is a free string. Nothing here limits its values or checks the default value
   * against it.
   */
  @SerializedName("InputType")
  private String inputType = null;

  /**
   * The default is kept as a string whatever the input type is. Any conversion happens outside
   * this class.
   */
  @SerializedName("DefaultValue")
  private String defaultValue = null;

  /**
   * Get displayName
   * @return displayName
  **/
  @ApiModelProperty(required = true, value = "")
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  /**
   * Get credentialTypeId
   * @return credentialTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getCredentialTypeId() {
    return credentialTypeId;
  }

  public void setCredentialTypeId(Integer credentialTypeId) {
    this.credentialTypeId = credentialTypeId;
  }

  /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(required = true, value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Get inputType
   * @return inputType
  **/
  @ApiModelProperty(required = true, value = "")
  public String getInputType() {
    return inputType;
  }

  public void setInputType(String inputType) {
    this.inputType = inputType;
  }

  /**
   * Get defaultValue
   * @return defaultValue
  **/
  @ApiModelProperty(required = true, value = "")
  public String getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CredentialType credentialType = (CredentialType) o;
    // All five field pairs must match, each being both null or equal by equals. Two types that
    // differ only in display name are unequal.
    return (this.displayName == null ? credentialType.displayName == null : this.displayName.equals(credentialType.displayName)) &&
        (this.credentialTypeId == null ? credentialType.credentialTypeId == null : this.credentialTypeId.equals(credentialType.credentialTypeId)) &&
        (this.name == null ? credentialType.name == null : this.name.equals(credentialType.name)) &&
        (this.inputType == null ? credentialType.inputType == null : this.inputType.equals(credentialType.inputType)) &&
        (this.defaultValue == null ? credentialType.defaultValue == null : this.defaultValue.equals(credentialType.defaultValue));
  }

  @Override
  public int hashCode() {
    int hash = 17;
    // With a null display name this first step yields 17 * 31 + 0 = 527. Later steps alternate
    // between plain arithmetic and IntOps.add.
    hash = hash * 31 + ((this.displayName == null) ? 0 : this.displayName.hashCode());
    hash = IntOps.add(hash * 31, (this.credentialTypeId == null) ? 0: this.credentialTypeId.hashCode());
    hash = hash * 31 + ((this.name == null) ? 0: this.name.hashCode());
    hash = IntOps.add(hash * 31, (this.inputType == null) ? 0: this.inputType.hashCode());
    hash = hash * 31 + ((this.defaultValue == null) ? 0: this.defaultValue.hashCode());
    return hash;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CredentialType {\n");
    
    // Fields print in declaration order, one per line, with nulls shown as the word null.
    sb.append("  displayName: ").append(displayName).append("\n");
    sb.append("  credentialTypeId: ").append(credentialTypeId).append("\n");
    sb.append("  name: ").append(name).append("\n");
    sb.append("  inputType: ").append(inputType).append("\n");
    sb.append("  defaultValue: ").append(defaultValue).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
