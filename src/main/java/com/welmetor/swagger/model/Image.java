package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A logo image at one screen density.
 */
@ApiModel(description = "")
public class Image   {

  public enum ResolutionEnum {
    hdpi, mdpi, xhdpi, xxhdpi, xxxhdpi
  }

  @SerializedName("Url")
  private String url = null;

  @SerializedName("Resolution")
  private ResolutionEnum resolution = null;


  @ApiModelProperty(required = true, value = "")
  public String getUrl() {
    return url;
  }
  public void setUrl(String url) {
    this.url = url;
  }

  @ApiModelProperty(required = true, value = "")
  public ResolutionEnum getResolution() {
    return resolution;
  }
  public void setResolution(ResolutionEnum resolution) {
    this.resolution = resolution;
  }
}
