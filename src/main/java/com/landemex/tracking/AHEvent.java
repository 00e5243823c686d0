/*
 * Holds a named analytics event with an ordered list of name/value parameters, built by chaining
 * putParam calls.
 */
package com.landemex.tracking;

import com.welmetor.swagger.model.AnalyticsEvent;
import com.welmetor.swagger.model.AnalyticsParameter;

import java.util.ArrayList;
import java.util.List;

public class AHEvent {
    /**
     * Stays null until the first putParam, so getParams returns null for an event with no
     * parameters.
     */
    private List<AHEventParam> mParams;
    private String mEventName;

    public AHEvent(AnalyticsEvent event){
        mEventName = event.toString();
    }

    public AHEvent(String eventName){
        mEventName = eventName;
    }

    private void createParamsIfNeeded(){
        if(mParams == null) mParams = new ArrayList<>();
    }

    public String getName(){
        return mEventName;
    }

    public List<AHEventParam> getParams(){ return mParams; }

    /**
     * Duplicate names are kept and appended in call order.
     */
    public AHEvent putParam(AnalyticsParameter param, String value){
        createParamsIfNeeded();
        mParams.add(new AHEventParam(param.toString(), value));
        return this;
    }

    public AHEvent putParam(String param, String value){
        createParamsIfNeeded();
        mParams.add(new AHEventParam(param, value));
        return this;
    }

}
