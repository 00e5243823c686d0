/*
 * Request body that sends a list of Reward objects to be updated, which Gson serializes under the
 * Rewards key. Equality and hashing delegate to the list, so rewards are compared in order through
 * Reward.equals.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class RewardPatchRequest {
    @SerializedName("Rewards")
    private List<Reward> rewards = null;

    /**
     * A list of rewards to be updated
     **/
    @ApiModelProperty(required = true, value = "A list of rewards to be updated")
    public List<Reward> getRewards() {
        return rewards;
    }

    @Override
	public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RewardPatchRequest rewardPatchRequest = (RewardPatchRequest) o;
        return Objects.equals(rewards, rewardPatchRequest.rewards);
    }

    @Override
	public int hashCode() {
        // A null list hashes to 527 and an empty list to 528, because an empty List has hash code
        // 1; this keeps null and empty apart, as equals does.
        return 527 + (rewards == null ? 0 : rewards.hashCode());
    }

    @Override
	public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class RewardPatchRequest {\n");

        sb.append("  rewards: ").append(rewards).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

    
    public void setRewards(List<Reward> rewards) {
      this.rewards = rewards;
    }
}
