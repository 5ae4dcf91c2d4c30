/** Stand-in for the uni mini-program SDK's UniMPOpenConfiguration (not served by any registry here): where to open a mini program and what to pass it. */
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public String path;
    public JSONObject arguments;
}
