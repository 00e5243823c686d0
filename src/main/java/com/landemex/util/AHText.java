/*
 * Fills TextViews from content tagged as "html", "template" or plain, and applies Roboto fonts
 * loaded from the application's assets. For templates, each brace-delimited token is resolved
 * through a TemplateParameterHandler, and the result is rendered as HTML. The class also formats
 * masked account numbers and money amounts for display.
 */
package com.landemex.util;

import android.graphics.Typeface;
import android.text.Html;
import android.widget.TextView;

import com.landemex.core.ActiveHours;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AHText
{
	public static interface TemplateParameterHandler
	{
	
	    /**
	     * Receives the whole token including its braces, such as "{name}", and returns its
	     * replacement text.
	     */
	    public abstract String onTemplateParameterNeeded(String s);
	}

	public static void setText(TextView textView, String content)
	{
	    setText(textView, content, "plain", null);
	}

	public static void setText(TextView textView, String content, String contentType, TemplateParameterHandler templateParameterHandler)
	{
	    // Content types are compared case-insensitively, and any other type is shown as plain
	    // text. A null type or null content leaves the view unchanged.
	    if(contentType != null && content != null)
	        if(contentType.equalsIgnoreCase("html"))
	        {
	            textView.setText(Html.fromHtml(content));
	        } else
	        {
	            if(contentType.equalsIgnoreCase("template"))
	            {
	                String paramName;
	                // The loop resolves one token per pass until no token remains. For "Hi {name}"
	                // with "Ann" returned, the first pass gives "Hi Ann", and the second finds
	                // nothing.
	                for(String resolvedText = content; (paramName = findFirstParam(resolvedText)) != null; content = resolvedText)
	                {
	                    String newValue = templateParameterHandler.onTemplateParameterNeeded(paramName);
	                    // replace substitutes every occurrence of the token, so a token repeated
	                    // in the text is resolved in a single pass.
	                    resolvedText = content.replace(paramName, newValue);
	                }

	                textView.setText(Html.fromHtml(content));
	            } else
	            {
	                textView.setText(content);
	            }
	        }
	}

	private static String findFirstParam(String text)
	{
	    // The lazy match takes the shortest run of non-space characters between braces, so "{a}
	    // {b}" yields "{a}" first.
	    java.util.regex.Pattern p = Pattern.compile("\\{\\S*?\\}");
	    Matcher m = p.matcher(text);
	    return m.find() ? m.group() : null;
	}

	public static void setRobotoLight(TextView textView)
	{
	    if(textView != null)
	    {
	        // The font is read from the assets on each call and is not cached here.
	        Typeface robotoLight = Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Light.ttf");
	        textView.setTypeface(robotoLight);
	    }
	}

	public static void setRobotoMedium(TextView textView)
	{
	    if(textView != null)
	    {
	        Typeface robotoLight = Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Medium.ttf");
	        textView.setTypeface(robotoLight);
	    }
	}

	public static void setRobotoRegular(TextView textView)
	{
	    if(textView != null)
	    {
	        Typeface robotoLight = Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Regular.ttf");
	        textView.setTypeface(robotoLight);
	    }
	}

	public static void setRobotoBold(TextView textView)
	{
	    if(textView != null)
	    {
	        Typeface robotoLight = Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Bold.ttf");
	        textView.setTypeface(robotoLight);
	    }
	}

	/**
	 * "****" and the last four characters, as bank account and routing numbers are shown (the rule
	 * of maskAllButLastFour in the bank connection data): a value under five characters is all
	 * stars, and null an empty string.
	 */
	public static String getSecureLastFour(String number)
	{
	    if(number == null)
	        return "";
	    // For example, "123456789" becomes "****6789".
	    return number.length() < 5 ? "********" : "****" + number.substring(number.length() - 4);
	}

	/**
	 * An amount in cents as money text, e.g. 500 as "$5" (cents shown only when there are any).
	 */
	public static String getDisplayStringForMoney(int cents, boolean showDollarSign)
	{
	    return com.ralvorio.core.utils.MoneyUtilsKt.formatMoney(new com.ralvorio.core.models.Cents(cents), false, false, showDollarSign, false, false);
	}
}
