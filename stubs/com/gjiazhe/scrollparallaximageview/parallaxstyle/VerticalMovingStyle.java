// Part of the stand-in for com.gjiazhe.scrollparallaximageview.parallaxstyle: vertical moving parallax.
package com.gjiazhe.scrollparallaximageview.parallaxstyle;

public class VerticalMovingStyle extends Style {
    public VerticalMovingStyle() {
        super(true, 0);
    }
}
