// Stand-in for the text-setting add-on class module: bimari_matn only creates and initializes it.
package com.persiancg.calculator;

import anywheresoftware.b4a.BA;

public class textsetting {
    public String _initialize(BA ba) {
        return "";
    }
}
