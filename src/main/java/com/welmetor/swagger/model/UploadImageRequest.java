/*
 * Wraps a single image payload, held as a string, for upload, with Gson binding it to the JSON key
 * image.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class UploadImageRequest {
  
  @SerializedName("image")
  private String image = null;

  
  /**
   * Returns the stored string as is; no encoding or validation happens here.
   */
  @ApiModelProperty(required = true, value = "the image data, as a base64 encoded string. Note the format should be byte but the swagger generation for Android is creating it as a raw byte array")
  public String getImage() {
    return image;
  }
  public void setImage(String image) {
    this.image = image;
  }

  

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UploadImageRequest uploadImageRequest = (UploadImageRequest) o;
    return (this.image == null ? uploadImageRequest.image == null : this.image.equals(uploadImageRequest.image));
  }

  @Override
  public int hashCode() {
    // The hash is 527 plus the image string's hash, so a null image gives exactly 527.
    return 527 + (image == null ? 0 : image.hashCode());
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UploadImageRequest {\n");
    
    // The entire image string is appended, so for a large payload the toString output is as large
    // as the image itself.
    sb.append("  image: ").append(image).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
