package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class CampaignData   {
  @SerializedName("title")
  private String title = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("mainButtonText")
  private String mainButtonText = null;

  @SerializedName("secondaryButtonText")
  private String secondaryButtonText = null;

  @SerializedName("shareText")
  private String shareText = null;

  /**
   * Boolean rather than boolean, so an absent flag stays null, which is distinct from false in
   * equals and hashCode.
   */
  @SerializedName("openTwitter")
  private Boolean openTwitter = null;

  /**
   * Only meaningful when openTwitter is not true, per its getter description. Nothing here clears
   * it when openTwitter is set.
   */
  @SerializedName("targetTwitter")
  private Boolean targetTwitter = null;

  @SerializedName("moreInfoTitle")
  private String moreInfoTitle = null;

  @SerializedName("moreInfoMessage")
  private String moreInfoMessage = null;

  @SerializedName("moreInfoButtonTitle")
  private String moreInfoButtonTitle = null;

  @SerializedName("highPriority")
  private Boolean highPriority = null;

  @SerializedName("targetTwitterSuccessMessage")
  private String targetTwitterSuccessMessage = null;

  /**
   * Per its getter description, this is used only when secondaryButtonText is not empty. The two
   * are stored without any cross-check.
   */
  @SerializedName("secondaryButtonLink")
  private String secondaryButtonLink = null;

  @SerializedName("customLinkEnabled")
  private Boolean customLinkEnabled = null;

  @SerializedName("customLinkUrl")
  private String customLinkUrl = null;

  /**
   * Per its getter description, this is ignored when customLinkEnabled is true. Both flags can
   * still be true at once in this object.
   */
  @SerializedName("referralLinkEnabled")
  private Boolean referralLinkEnabled = null;

  /**
   * The title of the campaign
   * @return title
  **/
  @ApiModelProperty(required = true, value = "The title of the campaign")
  public String getTitle() {
    return title;
  }

  /**
   * Setters do no validation, so a field marked required can be set to null or left unset.
   */
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * The message body of the campaign
   * @return message
  **/
  @ApiModelProperty(required = true, value = "The message body of the campaign")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * The text for primary button for the campaign. This button will send the shareText message or open the twitter app
   * @return mainButtonText
  **/
  @ApiModelProperty(required = true, value = "The text for primary button for the campaign. This button will send the shareText message or open the twitter app")
  public String getMainButtonText() {
    return mainButtonText;
  }

  public void setMainButtonText(String mainButtonText) {
    this.mainButtonText = mainButtonText;
  }

  /**
   * The text for seconday button for the campaign. This button will open the secondaryButtonLink url.
   * @return secondaryButtonText
  **/
  @ApiModelProperty(value = "The text for seconday button for the campaign. This button will open the secondaryButtonLink url.")
  public String getSecondaryButtonText() {
    return secondaryButtonText;
  }

  public void setSecondaryButtonText(String secondaryButtonText) {
    this.secondaryButtonText = secondaryButtonText;
  }

  /**
   * The text to be shared in the tweet/message
   * @return shareText
  **/
  @ApiModelProperty(required = true, value = "The text to be shared in the tweet/message")
  public String getShareText() {
    return shareText;
  }

  public void setShareText(String shareText) {
    this.shareText = shareText;
  }

  /**
   * Flag indicating whether we should only open twitter app home. We will try to open compose screen otherwise
   * @return openTwitter
  **/
  @ApiModelProperty(value = "Flag indicating whether we should only open twitter app home. We will try to open compose screen otherwise")
  public Boolean getOpenTwitter() {
    return openTwitter;
  }

  public void setOpenTwitter(Boolean openTwitter) {
    this.openTwitter = openTwitter;
  }

  /**
   * Flag indicating whether we should try to target only twitter for sending the message. Ignored if openTwitter is true
   * @return targetTwitter
  **/
  @ApiModelProperty(value = "Flag indicating whether we should try to target only twitter for sending the message. Ignored if openTwitter is true")
  public Boolean getTargetTwitter() {
    return targetTwitter;
  }

  public void setTargetTwitter(Boolean targetTwitter) {
    this.targetTwitter = targetTwitter;
  }

  /**
   * The title for the more info popup
   * @return moreInfoTitle
  **/
  @ApiModelProperty(required = true, value = "The title for the more info popup")
  public String getMoreInfoTitle() {
    return moreInfoTitle;
  }

  public void setMoreInfoTitle(String moreInfoTitle) {
    this.moreInfoTitle = moreInfoTitle;
  }

  /**
   * The message body for the more info popup
   * @return moreInfoMessage
  **/
  @ApiModelProperty(required = true, value = "The message body for the more info popup")
  public String getMoreInfoMessage() {
    return moreInfoMessage;
  }

  public void setMoreInfoMessage(String moreInfoMessage) {
    this.moreInfoMessage = moreInfoMessage;
  }

  /**
   * The text for the button in the more info popup
   * @return moreInfoButtonTitle
  **/
  @ApiModelProperty(required = true, value = "The text for the button in the more info popup")
  public String getMoreInfoButtonTitle() {
    return moreInfoButtonTitle;
  }

  public void setMoreInfoButtonTitle(String moreInfoButtonTitle) {
    this.moreInfoButtonTitle = moreInfoButtonTitle;
  }

  /**
   * Flag indicating whether we should show the megaphone icon on home screen.
   * @return highPriority
  **/
  @ApiModelProperty(value = "Flag indicating whether we should show the megaphone icon on home screen.")
  public Boolean getHighPriority() {
    return highPriority;
  }

  public void setHighPriority(Boolean highPriority) {
    this.highPriority = highPriority;
  }

  /**
   * The success message to show if we know user tweeted the message
   * @return targetTwitterSuccessMessage
  **/
  @ApiModelProperty(value = "The success message to show if we know user tweeted the message")
  public String getTargetTwitterSuccessMessage() {
    return targetTwitterSuccessMessage;
  }

  public void setTargetTwitterSuccessMessage(String targetTwitterSuccessMessage) {
    this.targetTwitterSuccessMessage = targetTwitterSuccessMessage;
  }

  /**
   * The custom link for secondary button. Used if secondaryButtonText is not empty.
   * @return secondaryButtonLink
  **/
  @ApiModelProperty(value = "The custom link for secondary button. Used if secondaryButtonText is not empty.")
  public String getSecondaryButtonLink() {
    return secondaryButtonLink;
  }

  public void setSecondaryButtonLink(String secondaryButtonLink) {
    this.secondaryButtonLink = secondaryButtonLink;
  }

  /**
   * Flag indicating if we should add a custom link to the shareText. Use with customLinkUrl
   * @return customLinkEnabled
  **/
  @ApiModelProperty(value = "Flag indicating if we should add a custom link to the shareText. Use with customLinkUrl")
  public Boolean getCustomLinkEnabled() {
    return customLinkEnabled;
  }

  public void setCustomLinkEnabled(Boolean customLinkEnabled) {
    this.customLinkEnabled = customLinkEnabled;
  }

  /**
   * The custom url to be added to the shareText. Used if customLinkEnabled is true
   * @return customLinkUrl
  **/
  @ApiModelProperty(value = "The custom url to be added to the shareText. Used if customLinkEnabled is true")
  public String getCustomLinkUrl() {
    return customLinkUrl;
  }

  public void setCustomLinkUrl(String customLinkUrl) {
    this.customLinkUrl = customLinkUrl;
  }

  /**
   * Flag indicating if we should add the referral link generated to the shareText. Ignored if customLinkEnabled is true.
   * @return referralLinkEnabled
  **/
  @ApiModelProperty(value = "Flag indicating if we should add the referral link generated to the shareText. Ignored if customLinkEnabled is true.")
  public Boolean getReferralLinkEnabled() {
    return referralLinkEnabled;
  }

  public void setReferralLinkEnabled(Boolean referralLinkEnabled) {
    this.referralLinkEnabled = referralLinkEnabled;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CampaignData campaignData = (CampaignData) o;
    // Compares all sixteen fields with null-safe Objects.equals. A field added to the class has to
    // be added here, in hashCode and in toString to keep the three in step.
    return Objects.equals(this.title, campaignData.title) &&
        Objects.equals(this.message, campaignData.message) &&
        Objects.equals(this.mainButtonText, campaignData.mainButtonText) &&
        Objects.equals(this.secondaryButtonText, campaignData.secondaryButtonText) &&
        Objects.equals(this.shareText, campaignData.shareText) &&
        Objects.equals(this.openTwitter, campaignData.openTwitter) &&
        Objects.equals(this.targetTwitter, campaignData.targetTwitter) &&
        Objects.equals(this.moreInfoTitle, campaignData.moreInfoTitle) &&
        Objects.equals(this.moreInfoMessage, campaignData.moreInfoMessage) &&
        Objects.equals(this.moreInfoButtonTitle, campaignData.moreInfoButtonTitle) &&
        Objects.equals(this.highPriority, campaignData.highPriority) &&
        Objects.equals(this.targetTwitterSuccessMessage, campaignData.targetTwitterSuccessMessage) &&
        Objects.equals(this.secondaryButtonLink, campaignData.secondaryButtonLink) &&
        Objects.equals(this.customLinkEnabled, campaignData.customLinkEnabled) &&
        Objects.equals(this.customLinkUrl, campaignData.customLinkUrl) &&
        Objects.equals(this.referralLinkEnabled, campaignData.referralLinkEnabled);
  }

  @Override
  public int hashCode() {
    // seeded with 17, each field folded in with factor 31
    int result = 17;
    // Covers the same fields as equals, in the same order. A null adds 0, while Boolean.TRUE and
    // Boolean.FALSE add 1231 and 1237, so null, false and true flags all hash differently.
    result = 31 * result + (title == null ? 0 : title.hashCode());
    result = 31 * result + (message == null ? 0 : message.hashCode());
    result = 31 * result + (mainButtonText == null ? 0 : mainButtonText.hashCode());
    result = 31 * result + (secondaryButtonText == null ? 0 : secondaryButtonText.hashCode());
    result = 31 * result + (shareText == null ? 0 : shareText.hashCode());
    result = 31 * result + (openTwitter == null ? 0 : openTwitter.hashCode());
    result = 31 * result + (targetTwitter == null ? 0 : targetTwitter.hashCode());
    result = 31 * result + (moreInfoTitle == null ? 0 : moreInfoTitle.hashCode());
    result = 31 * result + (moreInfoMessage == null ? 0 : moreInfoMessage.hashCode());
    result = 31 * result + (moreInfoButtonTitle == null ? 0 : moreInfoButtonTitle.hashCode());
    result = 31 * result + (highPriority == null ? 0 : highPriority.hashCode());
    result = 31 * result + (targetTwitterSuccessMessage == null ? 0 : targetTwitterSuccessMessage.hashCode());
    result = 31 * result + (secondaryButtonLink == null ? 0 : secondaryButtonLink.hashCode());
    result = 31 * result + (customLinkEnabled == null ? 0 : customLinkEnabled.hashCode());
    result = 31 * result + (customLinkUrl == null ? 0 : customLinkUrl.hashCode());
    result = 31 * result + (referralLinkEnabled == null ? 0 : referralLinkEnabled.hashCode());
    return result;
  }


  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CampaignData {\n");
    
    // Nulls print as "null". String values are printed unquoted and unescaped, so a message
    // containing newlines spans several lines of the output.
    sb.append("  title: ").append(title).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  mainButtonText: ").append(mainButtonText).append("\n");
    sb.append("  secondaryButtonText: ").append(secondaryButtonText).append("\n");
    sb.append("  shareText: ").append(shareText).append("\n");
    sb.append("  openTwitter: ").append(openTwitter).append("\n");
    sb.append("  targetTwitter: ").append(targetTwitter).append("\n");
    sb.append("  moreInfoTitle: ").append(moreInfoTitle).append("\n");
    sb.append("  moreInfoMessage: ").append(moreInfoMessage).append("\n");
    sb.append("  moreInfoButtonTitle: ").append(moreInfoButtonTitle).append("\n");
    sb.append("  highPriority: ").append(highPriority).append("\n");
    sb.append("  targetTwitterSuccessMessage: ").append(targetTwitterSuccessMessage).append("\n");
    sb.append("  secondaryButtonLink: ").append(secondaryButtonLink).append("\n");
    sb.append("  customLinkEnabled: ").append(customLinkEnabled).append("\n");
    sb.append("  customLinkUrl: ").append(customLinkUrl).append("\n");
    sb.append("  referralLinkEnabled: ").append(referralLinkEnabled).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
