// Part of the stand-in for com.gjiazhe.scrollparallaximageview.parallaxstyle: horizontal moving parallax.
package com.gjiazhe.scrollparallaximageview.parallaxstyle;

public class HorizontalMovingStyle extends Style {
    public HorizontalMovingStyle() {
        super(false, 0);
    }
}
