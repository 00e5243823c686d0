package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

/**
 * Single-field Gson model that carries the challenge responses under the key "ChallengeResponses".
 */
@ApiModel(description = "")
public class PatchResponse {
  @SerializedName("ChallengeResponses")
  private List<ChallengeResponse> challengeResponses = null;

  @ApiModelProperty(required = true, value = "A list of Challenge Response records that the bank requires")
  public List<ChallengeResponse> getChallengeResponses() {
    // The stored list is returned as is, so mutating it changes this object's equals and hashCode.
    return challengeResponses;
  }

  public void setChallengeResponses(List<ChallengeResponse> challengeResponses) {
    this.challengeResponses = challengeResponses;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PatchResponse patchResponse = (PatchResponse) o;
    return Objects.equals(challengeResponses, patchResponse.challengeResponses);
  }

  @Override
  public int hashCode() {
    // A null list counts as zero. A null list and an empty list are not equal, and an empty list's
    // hashCode is 1.
    return IntArithmetic.add(527, challengeResponses == null ? 0 : challengeResponses.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PatchResponse {\n");
    
    sb.append("  challengeResponses: ").append(challengeResponses).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
