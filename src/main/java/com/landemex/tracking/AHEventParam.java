/*
 * Holds one event parameter as a name and value pair; the fields are public, so code can also
 * change them directly.
 */
package com.landemex.tracking;

public class AHEventParam {
    public String mParamName;
    public String mParamValue;

    public AHEventParam(String paramName, String paramValue){
        mParamName = paramName;
        mParamValue = paramValue;
    }

    public String getName(){
        return mParamName;
    }

    public String getValue(){
        return mParamValue;
    }
}
