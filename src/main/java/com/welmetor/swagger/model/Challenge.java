package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Gson model for one challenge the client must answer. Only Key and Label are marked required. The
 * other fields, such as ImageUrl, OAuthUrl or Choices, fit particular types, and nothing here
 * checks that pairing.
 */
@ApiModel(description = "")
public class Challenge {
  
  /**
   * The type of challenge
   */
  public enum TypeEnum {
    /**
     * The constants are lower case because Gson matches enum names to JSON strings as written.
     * Renaming one changes the string it accepts.
     */
    text,
    
    email,
    
    choice,
    
    image,
    
    oauth
  }

  @SerializedName("Type")
  private TypeEnum type = null;

  /**
   * This is Boolean rather than boolean, so a missing Secure stays null, which is distinct from
   * false. Callers must handle null before unboxing.
   */
  @SerializedName("Secure")
  private Boolean secure = null;

  @SerializedName("Key")
  private String key = null;

  @SerializedName("Label")
  private String label = null;

  @SerializedName("Hint")
  private String hint = null;

  @SerializedName("ImageUrl")
  private String imageUrl = null;

  @SerializedName("OAuthUrl")
  private String oAuthUrl = null;

  /**
   * The patterns are kept as plain strings and are neither compiled nor validated in this class.
   */
  @SerializedName("UrlPatternsToSkip")
  private List<String> urlPatternsToSkip = null;

  /**
   * This holds a regex string, like UrlPatternsToSkip, not a literal URL, and it is not compiled
   * here.
   */
  @SerializedName("OAuthRedirectRegex")
  private String oAuthRedirectRegex = null;

  @SerializedName("OAuthFullDisplay")
  private Boolean oAuthFullDisplay = null;

  @SerializedName("ProviderId")
  private String providerId = null;

  @SerializedName("Choices")
  private List<String> choices = null;

  /**
   * The type of challenge
   * @return type
  **/
  @ApiModelProperty(value = "The type of challenge")
  public TypeEnum getType() {
    return type;
  }

  /**
   * Should the inputs for this challenge be secure
   * @return secure
  **/
  @ApiModelProperty(value = "Should the inputs for this challenge be secure")
  public Boolean getSecure() {
    return secure;
  }

  /**
   * A unique key to identify the challenge
   * @return key
  **/
  @ApiModelProperty(required = true, value = "A unique key to identify the challenge")
  public String getKey() {
    return key;
  }

  /**
   * A human-readable label representing the challenge (e.g. \"Username\" or \"What's your mother's maiden name?\")
   * @return label
  **/
  @ApiModelProperty(required = true, value = "A human-readable label representing the challenge (e.g. \"Username\" or \"What's your mother's maiden name?\")")
  public String getLabel() {
    return label;
  }

  /**
   * A human-readable string that helps define what data is being asked for
   * @return hint
  **/
  @ApiModelProperty(value = "A human-readable string that helps define what data is being asked for")
  public String getHint() {
    return hint;
  }

  /**
   * The URL to a captcha image
   * @return imageUrl
  **/
  @ApiModelProperty(value = "The URL to a captcha image")
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * The URL to go to for a OAuth challenge
   * @return oAuthUrl
  **/
  @ApiModelProperty(value = "The URL to go to for a OAuth challenge")
  public String getOAuthUrl() {
    return oAuthUrl;
  }

  /**
   * A list of Regex strings to compare against the current OAuth URL in the web-view. If there is a match then we skip loading the URL.
   * @return urlPatternsToSkip
  **/
  @ApiModelProperty(value = "A list of Regex strings to compare against the current OAuth URL in the web-view. If there is a match then we skip loading the URL.")
  public List<String> getUrlPatternsToSkip() {
    return urlPatternsToSkip;
  }

  /**
   * The redirect URL to capture to signal the end of a OAuth Challenge
   * @return oAuthRedirectRegex
  **/
  @ApiModelProperty(value = "The redirect URL to capture to signal the end of a OAuth Challenge")
  public String getOAuthRedirectRegex() {
    return oAuthRedirectRegex;
  }

  /**
   * Tells the client whether to allow oauth to take over the full display or let client add custom headers
   * @return oAuthFullDisplay
  **/
  @ApiModelProperty(value = "Tells the client whether to allow oauth to take over the full display or let client add custom headers")
  public Boolean getOAuthFullDisplay() {
    return oAuthFullDisplay;
  }

  /**
   * The Id of the provider that the challenge is for
   * @return providerId
  **/
  @ApiModelProperty(value = "The Id of the provider that the challenge is for")
  public String getProviderId() {
    return providerId;
  }

  /**
   * A list of possible values for the challenge
   * @return choices
  **/
  @ApiModelProperty(value = "A list of possible values for the challenge")
  public List<String> getChoices() {
    return choices;
  }

  /**
   * Both list setters store the caller's list itself without copying. Later changes to that list
   * alter this object's equals and hashCode.
   */
  public void setChoices(List<String> choices) {
    this.choices = choices;
  }

  public void setHint(String hint) {
    this.hint = hint;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setOAuthFullDisplay(Boolean oAuthFullDisplay) {
    this.oAuthFullDisplay = oAuthFullDisplay;
  }

  public void setOAuthRedirectRegex(String oAuthRedirectRegex) {
    this.oAuthRedirectRegex = oAuthRedirectRegex;
  }

  public void setOAuthUrl(String oAuthUrl) {
    this.oAuthUrl = oAuthUrl;
  }

  public void setProviderId(String providerId) {
    this.providerId = providerId;
  }

  public void setSecure(Boolean secure) {
    this.secure = secure;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public void setUrlPatternsToSkip(List<String> urlPatternsToSkip) {
    this.urlPatternsToSkip = urlPatternsToSkip;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Challenge challenge = (Challenge) o;
    // Lists compare element by element in order, so the same choices in a different order make two
    // challenges unequal.
    return (this.type == null ? challenge.type == null : this.type.equals(challenge.type)) &&
        (this.secure == null ? challenge.secure == null : this.secure.equals(challenge.secure)) &&
        (this.key == null ? challenge.key == null : this.key.equals(challenge.key)) &&
        (this.label == null ? challenge.label == null : this.label.equals(challenge.label)) &&
        (this.hint == null ? challenge.hint == null : this.hint.equals(challenge.hint)) &&
        (this.imageUrl == null ? challenge.imageUrl == null : this.imageUrl.equals(challenge.imageUrl)) &&
        (this.oAuthUrl == null ? challenge.oAuthUrl == null : this.oAuthUrl.equals(challenge.oAuthUrl)) &&
        (this.urlPatternsToSkip == null ? challenge.urlPatternsToSkip == null : this.urlPatternsToSkip.equals(challenge.urlPatternsToSkip)) &&
        (this.oAuthRedirectRegex == null ? challenge.oAuthRedirectRegex == null : this.oAuthRedirectRegex.equals(challenge.oAuthRedirectRegex)) &&
        (this.oAuthFullDisplay == null ? challenge.oAuthFullDisplay == null : this.oAuthFullDisplay.equals(challenge.oAuthFullDisplay)) &&
        (this.providerId == null ? challenge.providerId == null : this.providerId.equals(challenge.providerId)) &&
        (this.choices == null ? challenge.choices == null : this.choices.equals(challenge.choices));
  }

  @Override
  public int hashCode() {
    // With twelve fields the repeated 31× steps overflow int and wrap. That is expected, since
    // only consistency with equals matters.
    int result = 17;
    result = 31 * result + (type == null ? 0: type.hashCode());
    result = 31 * result + (secure == null ? 0: secure.hashCode());
    result = 31 * result + (key == null ? 0: key.hashCode());
    result = 31 * result + (label == null ? 0: label.hashCode());
    result = 31 * result + (hint == null ? 0: hint.hashCode());
    result = 31 * result + (imageUrl == null ? 0: imageUrl.hashCode());
    result = 31 * result + (oAuthUrl == null ? 0: oAuthUrl.hashCode());
    result = 31 * result + (urlPatternsToSkip == null ? 0: urlPatternsToSkip.hashCode());
    result = 31 * result + (oAuthRedirectRegex == null ? 0: oAuthRedirectRegex.hashCode());
    result = 31 * result + (oAuthFullDisplay == null ? 0: oAuthFullDisplay.hashCode());
    result = 31 * result + (providerId == null ? 0: providerId.hashCode());
    result = 31 * result + (choices == null ? 0: choices.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Null fields print as the text "null", and lists print through their own toString.
    sb.append("class Challenge {\n");
    
    sb.append("  type: ").append(type).append("\n");
    sb.append("  secure: ").append(secure).append("\n");
    sb.append("  key: ").append(key).append("\n");
    sb.append("  label: ").append(label).append("\n");
    sb.append("  hint: ").append(hint).append("\n");
    sb.append("  imageUrl: ").append(imageUrl).append("\n");
    sb.append("  oAuthUrl: ").append(oAuthUrl).append("\n");
    sb.append("  urlPatternsToSkip: ").append(urlPatternsToSkip).append("\n");
    sb.append("  oAuthRedirectRegex: ").append(oAuthRedirectRegex).append("\n");
    sb.append("  oAuthFullDisplay: ").append(oAuthFullDisplay).append("\n");
    sb.append("  providerId: ").append(providerId).append("\n");
    sb.append("  choices: ").append(choices).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
