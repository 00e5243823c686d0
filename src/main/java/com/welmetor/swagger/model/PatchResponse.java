/*
 * Carries a list of challenge responses under the JSON key "ChallengeResponses".
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * The answers to a bank login's challenges, sent to continue the connection.
 */
@ApiModel(description = "")
public class PatchResponse   {

  /**
   * The class defines no equals or hashCode, so two instances are equal only when they are the
   * same object, unlike the value-compared models beside it.
   */
  @SerializedName("ChallengeResponses")
  private List<ChallengeResponse> challengeResponses = null;


  @ApiModelProperty(value = "")
  public List<ChallengeResponse> getChallengeResponses() {
    return challengeResponses;
  }
  public void setChallengeResponses(List<ChallengeResponse> challengeResponses) {
    this.challengeResponses = challengeResponses;
  }
}
