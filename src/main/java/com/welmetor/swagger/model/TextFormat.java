package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class TextFormat   {
  public enum FormatEnum {    plain,     html,     template,   };

  @SerializedName("Text")
  private String text = null;

  @SerializedName("Format")
  private FormatEnum format = null;


  @ApiModelProperty(value = "")
  public String getText() {
    return text;
  }
  public void setText(String text) {
    this.text = text;
  }

  @ApiModelProperty(value = "")
  public FormatEnum getFormat() {
    return format;
  }
  public void setFormat(FormatEnum format) {
    this.format = format;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TextFormat textFormat = (TextFormat) o;
    return (this.text == null ? textFormat.text == null : this.text.equals(textFormat.text)) &&
        (this.format == null ? textFormat.format == null : this.format.equals(textFormat.format));
  }

  @Override
  public int hashCode() {
    return (527 + (this.text == null ? 0 : this.text.hashCode())) * 31 + (this.format == null ? 0 : this.format.hashCode());
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TextFormat {\n");
    
    sb.append("  text: ").append(text).append("\n");
    sb.append("  format: ").append(format).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
