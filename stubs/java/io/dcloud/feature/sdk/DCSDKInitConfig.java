/** Stand-in for the uni mini-program SDK's DCSDKInitConfig (not served by any registry here): a builder of the capsule menu settings, which the stand-in SDK does not use. */
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {

    public static class Builder {

        public Builder setCapsule(boolean capsule) {
            return this;
        }

        public Builder setMenuDefFontSize(String menuDefFontSize) {
            return this;
        }

        public Builder setMenuDefFontColor(String menuDefFontColor) {
            return this;
        }

        public Builder setMenuDefFontWeight(String menuDefFontWeight) {
            return this;
        }

        public Builder setEnableBackground(boolean enableBackground) {
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig();
        }
    }
}
