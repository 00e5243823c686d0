package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * A partner bank suggested to users whose account can't be linked: its name, description, link,
 * logos and the two text colours (AffiliateStringsDataModel builds and reads these).
 */
@ApiModel(description = "")
public class BankAffiliate   {

  @SerializedName("Name")
  private String name = null;

  @SerializedName("Url")
  private String url = null;

  @SerializedName("Description")
  private String description = null;

  @SerializedName("Logos")
  private List<Image> logos = null;

  @SerializedName("NormalColor")
  private Integer normalColor = null;

  @SerializedName("HighlightedColor")
  private Integer highlightedColor = null;


  @ApiModelProperty(required = true, value = "")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  @ApiModelProperty(required = true, value = "")
  public String getUrl() {
    return url;
  }
  public void setUrl(String url) {
    this.url = url;
  }

  @ApiModelProperty(required = true, value = "")
  public String getDescription() {
    return description;
  }
  public void setDescription(String description) {
    this.description = description;
  }

  @ApiModelProperty(required = true, value = "")
  public List<Image> getLogos() {
    return logos;
  }
  public void setLogos(List<Image> logos) {
    this.logos = logos;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getNormalColor() {
    return normalColor;
  }
  public void setNormalColor(Integer normalColor) {
    this.normalColor = normalColor;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getHighlightedColor() {
    return highlightedColor;
  }
  public void setHighlightedColor(Integer highlightedColor) {
    this.highlightedColor = highlightedColor;
  }
}
