/*
 * Serializable holder for a quote's category, source and contents strings, each starting as an
 * empty string so the getters don't return null before a setter runs.
 */
package com.weldator.texttophoto.models;

import java.io.Serializable;

public class Quotes implements Serializable {
    private String Categorys = "";
    private String Source = "";
    private String Contents = "";

    public String getCategorys() {
        return Categorys;
    }

    public void setCategorys(String categorys) {
        Categorys = categorys;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String contents) {
        Contents = contents;
    }
}
