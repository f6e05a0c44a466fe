// Part of the stand-in for com.gjiazhe.scrollparallaximageview.parallaxstyle: horizontal scale parallax.
package com.gjiazhe.scrollparallaximageview.parallaxstyle;

public class HorizontalScaleStyle extends Style {
    public HorizontalScaleStyle() {
        super(false, 2);
    }
}
