/*
 * Carries four values from a JSON response: a URL string, page title and page content strings, and
 * a list of CredentialType objects, each bound by Gson to the PascalCase key in its
 * SerializedName. All four are documented as required but start null, and the setters store any
 * value, null included, so readers should not assume a field is present. equals, hashCode and
 * toString each cover the same four fields in the same order.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class TimesheetRequirementsResponseMessage   {

  /**
   * The field name begins with a lowercase o while its getter and setter use OAuthUrl. Gson binds
   * through the field and its SerializedName, so only an exact "OAuthUrl" key fills it.
   */
  @SerializedName("OAuthUrl")
  private String oAuthUrl = null;

  @SerializedName("PageContent")
  private String pageContent = null;

  @SerializedName("PageTitle")
  private String pageTitle = null;

  /**
   * Stored and returned as the same list reference, so changes made through the getter's result
   * alter this object's equality and hash.
   */
  @SerializedName("CredentialTypes")
  private List<CredentialType> credentialTypes = null;

  @ApiModelProperty(required = true, value = "")
  public String getOAuthUrl() {
    return oAuthUrl;
  }

  public void setOAuthUrl(String oAuthUrl) {
    this.oAuthUrl = oAuthUrl;
  }

  @ApiModelProperty(required = true, value = "")
  public String getPageContent() {
    return pageContent;
  }

  public void setPageContent(String pageContent) {
    this.pageContent = pageContent;
  }

  @ApiModelProperty(required = true, value = "")
  public String getPageTitle() {
    return pageTitle;
  }

  public void setPageTitle(String pageTitle) {
    this.pageTitle = pageTitle;
  }

  @ApiModelProperty(required = true, value = "")
  public List<CredentialType> getCredentialTypes() {
    return credentialTypes;
  }

  public void setCredentialTypes(List<CredentialType> credentialTypes) {
    this.credentialTypes = credentialTypes;
  }


  /**
   * Equal only for the exact same class with all four fields matching, null matching only null.
   * The credential list must hold equal elements in the same order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TimesheetRequirementsResponseMessage timesheetRequirementsResponseMessage = (TimesheetRequirementsResponseMessage) o;
    return (this.oAuthUrl == null ? timesheetRequirementsResponseMessage.oAuthUrl == null : this.oAuthUrl.equals(timesheetRequirementsResponseMessage.oAuthUrl)) &&
        (this.pageContent == null ? timesheetRequirementsResponseMessage.pageContent == null : this.pageContent.equals(timesheetRequirementsResponseMessage.pageContent)) &&
        (this.pageTitle == null ? timesheetRequirementsResponseMessage.pageTitle == null : this.pageTitle.equals(timesheetRequirementsResponseMessage.pageTitle)) &&
        (this.credentialTypes == null ? timesheetRequirementsResponseMessage.credentialTypes == null : this.credentialTypes.equals(timesheetRequirementsResponseMessage.credentialTypes));
  }

  @Override
  public int hashCode() {
    // With every field null the value goes 17, 527, 16337, 506447 and ends at 15699857. A non-null
    // field adds its own hash at its step, and int overflow wraps silently.
    int result = 17;
    result = 31 * result + (oAuthUrl == null ? 0: oAuthUrl.hashCode());
    result = 31 * result + (pageContent == null ? 0: pageContent.hashCode());
    result = 31 * result + (pageTitle == null ? 0: pageTitle.hashCode());
    result = 31 * result + (credentialTypes == null ? 0: credentialTypes.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TimesheetRequirementsResponseMessage {\n");
    
    sb.append("  oAuthUrl: ").append(oAuthUrl).append("\n");
    sb.append("  pageContent: ").append(pageContent).append("\n");
    sb.append("  pageTitle: ").append(pageTitle).append("\n");
    sb.append("  credentialTypes: ").append(credentialTypes).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
