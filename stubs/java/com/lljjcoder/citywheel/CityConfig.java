// Stand-in for the CityPickerview library (com.lljjcoder): only the members the app calls.
package com.lljjcoder.citywheel;

import android.graphics.Color;

/** How the city picker looks. */
public class CityConfig {
    private final int confirmTextColor;

    private CityConfig(Builder builder) {
        confirmTextColor = builder.confirmTextColor;
    }

    public int getConfirmTextColor() {
        return confirmTextColor;
    }

    public static class Builder {
        private int confirmTextColor = 0xFF0288CE;

        /** Colour of the confirm button, as "#RRGGBB". */
        public Builder confirTextColor(String color) {
            confirmTextColor = Color.parseColor(color);
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
