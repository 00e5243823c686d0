/*
 * Gson-mapped model of the reply to a debit-card deletion, holding a headline and a content text
 * under the JSON keys "Headline" and "Content". The equals, hashCode and toString methods all use
 * both fields in the same order.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class DeleteDebitCardResponse {

	@SerializedName("Content")
	private String content = null;

	@SerializedName("Headline")
	private String headline = null;

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || (getClass() != o.getClass())) {
			return false;
		}
		final DeleteDebitCardResponse other = (DeleteDebitCardResponse) o;
		// Content is checked before headline, and each null matches only null.
		return (this.content == null ? other.content == null : this.content.equals(other.content))
				&& (this.headline == null ? other.headline == null : this.headline.equals(other.headline));
	}

	/**
	 * Marked required in the API description only; the getter still returns null if the JSON left
	 * the key out.
	 */
	@ApiModelProperty(required = true, value = "")
	public String getContent() {
		return content;
	}

	@ApiModelProperty(required = true, value = "")
	public String getHeadline() {
		return headline;
	}

	@Override
	public int hashCode() {
		// Seeded with 17 and folded with 31 per field, null as 0, so an empty object hashes to
		// 16337.
		int result = 17;
		result = 31 * result + (content == null ? 0 : content.hashCode());
		result = 31 * result + (headline == null ? 0 : headline.hashCode());
		return result;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// A null field is appended as the text "null" by StringBuilder.
		sb.append("class DeleteDebitCardResponse {\n");

		sb.append("  content: ").append(content).append("\n");
		sb.append("  headline: ").append(headline).append("\n");
		sb.append("}\n");
		return sb.toString();
	}
}
