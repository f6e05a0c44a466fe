// Part of the stand-in for com.gjiazhe.scrollparallaximageview.parallaxstyle: horizontal alpha parallax.
package com.gjiazhe.scrollparallaximageview.parallaxstyle;

public class HorizontalAlphaStyle extends Style {
    public HorizontalAlphaStyle() {
        super(false, 1);
    }
}
