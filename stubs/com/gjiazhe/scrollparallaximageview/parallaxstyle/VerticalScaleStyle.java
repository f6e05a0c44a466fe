// Part of the stand-in for com.gjiazhe.scrollparallaximageview.parallaxstyle: vertical scale parallax.
package com.gjiazhe.scrollparallaximageview.parallaxstyle;

public class VerticalScaleStyle extends Style {
    public VerticalScaleStyle() {
        super(true, 2);
    }
}
