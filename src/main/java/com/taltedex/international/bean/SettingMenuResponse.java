/*
 * Holds the settings menu reply as a list of entries, each exposing only its per-language names.
 * The private fields are read through getters and are filled when Gson parses the reply.
 */
package com.taltedex.international.bean;

import java.util.ArrayList;
import java.util.List;

public class SettingMenuResponse {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private ArrayList<MenuNamesRoot> names;

        public ArrayList<MenuNamesRoot> getNames() {
            return names;
        }
    }
}
