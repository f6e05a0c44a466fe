// Part of the stand-in for com.gjiazhe.scrollparallaximageview.parallaxstyle: vertical alpha parallax.
package com.gjiazhe.scrollparallaximageview.parallaxstyle;

public class VerticalAlphaStyle extends Style {
    public VerticalAlphaStyle() {
        super(true, 1);
    }
}
