/*
 * Holds the text-bearing parts of the home screen: three TextFormat blocks (headline, subhead,
 * welcome headline), a button, a limit-info screen and two free-form status strings. The fields
 * are mutable and stored by reference. All seven take part in equals, in a seven-step 31-based
 * hashCode and in the toString dump, so any new field must be added to all three methods in the
 * same way.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.landemex.BitArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class CoreHomeText   {
  
  @SerializedName("LimitInfoScreen")
  private HomeLimitInfoScreen limitInfoScreen = null;

  @SerializedName("Subhead")
  private TextFormat subhead = null;

  @SerializedName("Button")
  private CoreHomeButton button = null;

  @SerializedName("Headline")
  private TextFormat headline = null;

  /**
   * homeScreenStatus is marked required and homeState is not. Both are unvalidated strings, so any
   * value the JSON carries is stored as is.
   */
  @SerializedName("HomeScreenStatus")
  private String homeScreenStatus = null;

  @SerializedName("HomeState")
  private String homeState = null;

  /**
   * welcomeHeadline shares the TextFormat type with headline and subhead but is optional, so it is
   * often null.
   */
  @SerializedName("WelcomeHeadline")
  private TextFormat welcomeHeadline = null;

  @ApiModelProperty(required = true, value = "")
  public HomeLimitInfoScreen getLimitInfoScreen() {
    return limitInfoScreen;
  }

  public void setLimitInfoScreen(HomeLimitInfoScreen limitInfoScreen) {
    this.limitInfoScreen = limitInfoScreen;
  }

  @ApiModelProperty(required = true, value = "")
  public TextFormat getSubhead() {
    return subhead;
  }

  public void setSubhead(TextFormat subhead) {
    this.subhead = subhead;
  }

  @ApiModelProperty(required = true, value = "")
  public CoreHomeButton getButton() {
    return button;
  }

  public void setButton(CoreHomeButton button) {
    this.button = button;
  }

  @ApiModelProperty(required = true, value = "")
  public TextFormat getHeadline() {
    return headline;
  }

  public void setHeadline(TextFormat headline) {
    this.headline = headline;
  }

  @ApiModelProperty(required = true, value = "")
  public String getHomeScreenStatus() {
    return homeScreenStatus;
  }

  public void setHomeScreenStatus(String homeScreenStatus) {
    this.homeScreenStatus = homeScreenStatus;
  }

  @ApiModelProperty(value = "")
  public String getHomeState() {
    return homeState;
  }

  public void setHomeState(String homeState) {
    this.homeState = homeState;
  }

  @ApiModelProperty(value = "")
  public TextFormat getWelcomeHeadline() {
    return welcomeHeadline;
  }

  public void setWelcomeHeadline(TextFormat welcomeHeadline) {
    this.welcomeHeadline = welcomeHeadline;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoreHomeText coreHomeText = (CoreHomeText) o;
    // Comparison short-circuits on the first differing field and recurses into nested equals, e.g.
    // button compares its action, enabled flag and display text.
    return Objects.equals(limitInfoScreen, coreHomeText.limitInfoScreen) &&
        Objects.equals(subhead, coreHomeText.subhead) &&
        Objects.equals(button, coreHomeText.button) &&
        Objects.equals(headline, coreHomeText.headline) &&
        Objects.equals(homeScreenStatus, coreHomeText.homeScreenStatus) &&
        Objects.equals(homeState, coreHomeText.homeState) &&
        Objects.equals(welcomeHeadline, coreHomeText.welcomeHeadline);
  }

  @Override
  public int hashCode() {
    // Seeded with 17 * 31, each field folded in with a factor of 31
    int result = (527 + (limitInfoScreen == null ? 0 : limitInfoScreen.hashCode())) * 31;
    // The running value alternates between the imported IntArithmetic and BitArithmetic add
    // helpers and plain + across the seven steps. Each step multiplies by 31 except the last.
    // Changing the order of fields changes every hash.
    result = IntArithmetic.add(result, subhead == null ? 0 : subhead.hashCode()) * 31;
    result = BitArithmetic.add(result, button == null ? 0 : button.hashCode()) * 31;
    result = (result + (headline == null ? 0 : headline.hashCode())) * 31;
    result = BitArithmetic.add(result, homeScreenStatus == null ? 0 : homeScreenStatus.hashCode()) * 31;
    result = BitArithmetic.add(result, homeState == null ? 0 : homeState.hashCode()) * 31;
    // The final step adds the welcomeHeadline hash without the trailing *31, matching the last
    // step in the other models.
    return IntArithmetic.add(result, welcomeHeadline == null ? 0 : welcomeHeadline.hashCode());
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class CoreHomeText {\n");
    
    // Nested values are appended as their own multi-line text without re-indentation, and null
    // fields print as "null".
    sb.append("  limitInfoScreen: ").append(limitInfoScreen).append("\n");
    sb.append("  subhead: ").append(subhead).append("\n");
    sb.append("  button: ").append(button).append("\n");
    sb.append("  headline: ").append(headline).append("\n");
    sb.append("  homeScreenStatus: ").append(homeScreenStatus).append("\n");
    sb.append("  homeState: ").append(homeState).append("\n");
    sb.append("  welcomeHeadline: ").append(welcomeHeadline).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
