/*
 * Gives Gson the JSON names for fields: a field named resolution maps to Resolution, url maps to
 * Url, and every other field keeps its Java name.
 */
package com.landemex.util.customerservice;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

public class AHGSONFieldNamingStrategy implements FieldNamingStrategy {

    @Override
    public String translateName(Field field) {
        String translatedName = field.getName();

        if (translatedName.compareTo("resolution") == 0) {
            translatedName = "Resolution";
        } else if (translatedName.compareTo("url") == 0) {
            translatedName = "Url";
        }

        return translatedName;
    }

}
