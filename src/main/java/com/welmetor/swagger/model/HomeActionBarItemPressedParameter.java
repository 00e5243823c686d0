/*
 * Carries which home action bar item was pressed, as a parameter object extending
 * LoggingParamsBase. Its enum has a Gson adapter that writes each constant's display value (Share)
 * instead of its Java name (SHARE), and reads it back through fromValue. The fluent itemType
 * method and the setter assign the same field. equals, hashCode and toString each combine this
 * field with the superclass's result.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.Objects;

public class HomeActionBarItemPressedParameter extends LoggingParamsBase {
  /**
   * Which home actionbar item was pressed. This has all the items for both iOS and android.
   */
  @JsonAdapter(ItemTypeEnum.Adapter.class)
  public enum ItemTypeEnum {
    SHARE("Share"),
    
    HISTORY("History"),
    
    SUPPORT("Support"),
    
    SETTINGSPOPUP("SettingsPopup"),
    
    CAMPAIGN("Campaign");

    private String value;

    ItemTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Runs a linear, case-sensitive search over the stored values. "SettingsPopup" yields
     * SETTINGSPOPUP, while "settingspopup", "SETTINGSPOPUP" or null yield null rather than an
     * exception.
     */
    public static ItemTypeEnum fromValue(String text) {
      ItemTypeEnum[] values = ItemTypeEnum.values();
      int length = values.length;
      for (int i = 0; i < length; i = BitArithmetic.add(i, 1)) {
        ItemTypeEnum b = values[i];
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ItemTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ItemTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ItemTypeEnum read(final JsonReader jsonReader) throws IOException {
        // The token is read as a string, so any text outside the five known values becomes a null
        // itemType instead of a parse error.
        String value = jsonReader.nextString();
        return ItemTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("itemType")
  private ItemTypeEnum itemType = null;

  /**
   * Returns this so that calls can be chained while building the parameter.
   */
  public HomeActionBarItemPressedParameter itemType(ItemTypeEnum itemType) {
    this.itemType = itemType;
    return this;
  }

   /**
   * Which home actionbar item was pressed. This has all the items for both iOS and android.
   * @return itemType
  **/
  @ApiModelProperty(required = true, value = "Which home actionbar item was pressed. This has all the items for both iOS and android.")
  public ItemTypeEnum getItemType() {
    return itemType;
  }

  public void setItemType(ItemTypeEnum itemType) {
    this.itemType = itemType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HomeActionBarItemPressedParameter homeActionBarItemPressedParameter = (HomeActionBarItemPressedParameter) o;
    // The own field is checked first, so the superclass comparison runs only when itemType already
    // matches. Both checks must hold.
    return Objects.equals(this.itemType, homeActionBarItemPressedParameter.itemType) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(itemType, super.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class HomeActionBarItemPressedParameter {\n");
    // The superclass text is nested here. toIndentedString shifts each of its later lines by four
    // spaces so they line up under this block.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    itemType: ").append(toIndentedString(itemType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
