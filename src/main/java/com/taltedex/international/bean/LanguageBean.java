/*
 * Describes one selectable language. isSelected drives the check icon in LanguageAdapter, and
 * toString prints every field.
 */
package com.taltedex.international.bean;

public class LanguageBean {
    public int languageId;
    public String code;
    public String name;
    public boolean isSelected;

    @Override
    public String toString() {
        return "LanguageBean{languageId=" + languageId + ", code='" + code + "', name='" + name + "', isSelected=" + isSelected + '}';
    }
}
