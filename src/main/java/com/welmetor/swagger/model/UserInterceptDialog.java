/*
 * Describes a dialog shown to a user: a title, a message, a layout template naming one, two or
 * three buttons, and up to three TextAction buttons from the v2 model package. Gson binds each
 * field to a capitalized JSON key. Title, message and the primary button are marked required,
 * while the template and the secondary and tertiary buttons are optional. Nothing here ties the
 * template to how many buttons are set, so a ThreeButton template with a null tertiary button can
 * exist, and callers must handle it.
 */
package com.welmetor.swagger.model;

import com.welmetor.swagger_v2.model.TextAction;
import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class UserInterceptDialog {
  
/**
 * An unlisted template name in incoming JSON deserializes to null, so callers should treat a null
 * template as a possible value.
 */
public enum TemplateEnum {
  OneButton, TwoButton, ThreeButton,  };
  
  @SerializedName("Title")
  private String title = null;
  
  @SerializedName("Message")
  private String message = null;
  
  @SerializedName("Template")
  private TemplateEnum template = null;
  
  /**
   * TextAction comes from the swagger_v2 model package, while this class sits in the swagger model
   * package; equality and hashing below defer to TextAction's own equals and hashCode.
   */
  @SerializedName("PrimaryButton")
  private TextAction primaryButton = null;
  
  @SerializedName("SecondaryButton")
  private TextAction secondaryButton = null;
  
  @SerializedName("TertiaryButton")
  private TextAction tertiaryButton = null;

  
  @ApiModelProperty(required = true, value = "")
  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }

  
  @ApiModelProperty(required = true, value = "")
  public String getMessage() {
    return message;
  }
  public void setMessage(String message) {
    this.message = message;
  }

  
  @ApiModelProperty(value = "")
  public TemplateEnum getTemplate() {
    return template;
  }
  public void setTemplate(TemplateEnum template) {
    this.template = template;
  }

  
  @ApiModelProperty(required = true, value = "")
  public TextAction getPrimaryButton() {
    return primaryButton;
  }
  public void setPrimaryButton(TextAction primaryButton) {
    this.primaryButton = primaryButton;
  }

  
  @ApiModelProperty(value = "")
  public TextAction getSecondaryButton() {
    return secondaryButton;
  }
  public void setSecondaryButton(TextAction secondaryButton) {
    this.secondaryButton = secondaryButton;
  }

  
  @ApiModelProperty(value = "")
  public TextAction getTertiaryButton() {
    return tertiaryButton;
  }
  public void setTertiaryButton(TextAction tertiaryButton) {
    this.tertiaryButton = tertiaryButton;
  }

  

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserInterceptDialog userInterceptDialog = (UserInterceptDialog) o;
    // Compares all six fields null-aware in declaration order; the three buttons compare through
    // TextAction.equals.
    return (this.title == null ? userInterceptDialog.title == null : this.title.equals(userInterceptDialog.title)) &&
        (this.message == null ? userInterceptDialog.message == null : this.message.equals(userInterceptDialog.message)) &&
        (this.template == null ? userInterceptDialog.template == null : this.template.equals(userInterceptDialog.template)) &&
        (this.primaryButton == null ? userInterceptDialog.primaryButton == null : this.primaryButton.equals(userInterceptDialog.primaryButton)) &&
        (this.secondaryButton == null ? userInterceptDialog.secondaryButton == null : this.secondaryButton.equals(userInterceptDialog.secondaryButton)) &&
        (this.tertiaryButton == null ? userInterceptDialog.tertiaryButton == null : this.tertiaryButton.equals(userInterceptDialog.tertiaryButton));
  }

  @Override
  public int hashCode() {
    // Starts from 527 plus the title hash and folds in the remaining five fields in the same order
    // as equals, with a multiply by 31 between each field and 0 for any null.
    int result = 527 + (title == null ? 0 : title.hashCode());
    result = IntOps.add(result * 31, message == null ? 0 : message.hashCode()) * 31;
    result = IntArithmetic.add(result, template == null ? 0 : template.hashCode()) * 31;
    result = result + (primaryButton == null ? 0 : primaryButton.hashCode());
    result = IntArithmetic.add(result * 31, secondaryButton == null ? 0 : secondaryButton.hashCode()) * 31;
    return IntArithmetic.add(result, tertiaryButton == null ? 0 : tertiaryButton.hashCode());
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserInterceptDialog {\n");
    
    sb.append("  title: ").append(title).append("\n");
    sb.append("  message: ").append(message).append("\n");
    sb.append("  template: ").append(template).append("\n");
    // Each button is printed inline after its label through its own toString.
    sb.append("  primaryButton: ").append(primaryButton).append("\n");
    sb.append("  secondaryButton: ").append(secondaryButton).append("\n");
    sb.append("  tertiaryButton: ").append(tertiaryButton).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
