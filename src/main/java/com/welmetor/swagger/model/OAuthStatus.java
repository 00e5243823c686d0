/*
 * Carries a reply for one OAuth step: an action from OAuthActionEnum telling the client what to do
 * next, an optional list of login challenges, and a ConnectionStatus for a failure. Gson fills the
 * fields from the capitalised JSON keys. The getters and setters pass the stored references
 * straight through. equals, hashCode and toString all use the same three fields.
 */
package com.welmetor.swagger.model;

import com.welmetor.swagger_v2.model.ConnectionStatus;
import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class OAuthStatus  {
  
  /**
   * The action the client should take   */
  public enum OAuthActionEnum {
    /**
     * Gson matches these constants by their exact names, so JSON action strings must use this
     * casing; a name that matches none leaves oAuthAction null.
     */
    None, Cancel, Submit, Fail, StartOverWithChallenges,
  };
  @SerializedName("OAuthAction")
  private OAuthActionEnum oAuthAction = null;
  @SerializedName("Challenges")
  private List<Challenge> challenges = null;
  @SerializedName("FailureStatus")
  private ConnectionStatus failureStatus = null;


  /**
   * The action the client should take 
   * @return oAuthAction
   */
   @ApiModelProperty(required = true, value = "The action the client should take")
  public OAuthActionEnum getOAuthAction() {
    return oAuthAction;
  }

  public void setOAuthAction(OAuthActionEnum oAuthAction) {
    this.oAuthAction = oAuthAction;
  }

  /**
   * A list of login challenges that must be responded to to create a new bank connection  *
   * @return challenges
   */
  @ApiModelProperty("A list of login challenges that must be responded to to create a new bank connection")
  public List<Challenge> getChallenges() {
    return challenges;
  }

  /**
   * The list is stored as passed, not copied, so later changes the caller makes to it show up here
   * and in equals and hashCode.
   */
  public void setChallenges(List<Challenge> challenges) {
    this.challenges = challenges;
  }

  /**
   * Get failureStatus   *
   * @return failureStatus
   */
  @ApiModelProperty("")
  public ConnectionStatus getFailureStatus() {
    return failureStatus;
  }

  public void setFailureStatus(ConnectionStatus failureStatus) {
    this.failureStatus = failureStatus;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass instead of instanceof means an instance of a subclass never equals a plain
    // OAuthStatus.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OAuthStatus oAuthStatus = (OAuthStatus) o;
    // List equality compares challenges element by element and in order, so the same challenges in
    // a different order make two statuses unequal.
    return Objects.equals(oAuthAction, oAuthStatus.oAuthAction) &&
        Objects.equals(challenges, oAuthStatus.challenges) &&
        Objects.equals(failureStatus, oAuthStatus.failureStatus);
  }

  @Override
  public int hashCode() {
    // 527 = 17 * 31; each field is folded in as result * 31 + fieldHash
    int result = IntArithmetic.combine(527, oAuthAction == null ? 0 : oAuthAction.hashCode()) * 31;
    // With null challenges this step only multiplies by 31: a running result of 2 becomes (2 + 0)
    // * 31 = 62.
    result = (result + (challenges == null ? 0 : challenges.hashCode())) * 31;
    // The last field is added without a further multiply, so a null failureStatus returns result
    // unchanged.
    return result + (failureStatus == null ? 0 : failureStatus.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class OAuthStatus {\n");
    
    sb.append("  oAuthAction: ").append(oAuthAction).append("\n");
    // The list is printed through its own toString, and an unset list prints as null.
    sb.append("  challenges: ").append(challenges).append("\n");
    sb.append("  failureStatus: ").append(failureStatus).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
