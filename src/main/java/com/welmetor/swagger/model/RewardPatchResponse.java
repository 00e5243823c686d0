/*
 * Response body listing the Reward objects that the update touched, read from JSON under the
 * Rewards key. It has the same shape and equality rules as RewardPatchRequest. The two classes
 * still never compare equal, because equals checks the exact class.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class RewardPatchResponse {
  
  @SerializedName("Rewards")
  private List<Reward> rewards = null;

  /**
   * A list of rewards that were updated
   * @return rewards
  **/
  @ApiModelProperty(required = true, value = "A list of rewards that were updated")
  public List<Reward> getRewards() {
    return rewards;
  }

  
    public void setRewards(List<Reward> rewards) {
      this.rewards = rewards;
    }

    @Override
	public boolean equals(java.lang.Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      RewardPatchResponse rewardPatchResponse = (RewardPatchResponse) o;
      return Objects.equals(this.rewards, rewardPatchResponse.rewards);
    }

    @Override
	public int hashCode() {
      // Uses the same formula as the request: 527 for a null list and 528 for an empty one, so a
      // request and a response holding the same list share a hash code while equals keeps them
      // apart.
      return 527 + (rewards == null ? 0 : rewards.hashCode());
    }

    @Override
	public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class RewardPatchResponse {\n");
      
      sb.append("  rewards: ").append(rewards).append("\n");
      sb.append("}\n");
      return sb.toString();
    }

}
