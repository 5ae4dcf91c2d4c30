/** Stand-in for the uni mini-program SDK's DCSDKInitConfig (not served by any registry here): plain holder of the capsule menu settings. */
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {
    private final boolean capsule;
    private final String menuDefFontSize;
    private final String menuDefFontColor;
    private final String menuDefFontWeight;
    private final boolean enableBackground;

    private DCSDKInitConfig(Builder builder) {
        capsule = builder.capsule;
        menuDefFontSize = builder.menuDefFontSize;
        menuDefFontColor = builder.menuDefFontColor;
        menuDefFontWeight = builder.menuDefFontWeight;
        enableBackground = builder.enableBackground;
    }

    public static class Builder {
        private boolean capsule;
        private String menuDefFontSize;
        private String menuDefFontColor;
        private String menuDefFontWeight;
        private boolean enableBackground;

        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        public Builder setMenuDefFontSize(String menuDefFontSize) {
            this.menuDefFontSize = menuDefFontSize;
            return this;
        }

        public Builder setMenuDefFontColor(String menuDefFontColor) {
            this.menuDefFontColor = menuDefFontColor;
            return this;
        }

        public Builder setMenuDefFontWeight(String menuDefFontWeight) {
            this.menuDefFontWeight = menuDefFontWeight;
            return this;
        }

        public Builder setEnableBackground(boolean enableBackground) {
            this.enableBackground = enableBackground;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
