/*
 * Empty model for replies whose body has no fields; toString prints only the class name.
 */
package com.landemex.swagger.model;

public class NoResponseBody {
    
    public String toString(){
        final StringBuilder sb = new StringBuilder();
        sb.append("\n\nclass NoResponseBody {\n");
        sb.append("}\n");
        return sb.toString();
    }
}
