package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;

/**
 * The parameters of a referral share event: the Branch campaign, the referrals version and the
 * source and destination tags' values.
 */
@ApiModel(description = "")
public class ReferralContactsParameter extends LoggingParamsBase {

  @SerializedName("campaignId")
  private String campaignId = null;

  @SerializedName("referralsVersion")
  private Integer referralsVersion = null;

  @SerializedName("referralSource")
  private String referralSource = null;

  @SerializedName("referralDestination")
  private String referralDestination = null;

  public void setCampaignId(String campaignId) {
    this.campaignId = campaignId;
  }

  public void setReferralsVersion(Integer referralsVersion) {
    this.referralsVersion = referralsVersion;
  }

  public void setReferralSource(String referralSource) {
    this.referralSource = referralSource;
  }

  public void setReferralDestination(String referralDestination) {
    this.referralDestination = referralDestination;
  }
}
