// Stand-in for the Basic class doubletaptoclose: start only initializes it, so it keeps the message.
package com.DoubleTaptoClose.alirezasajedi;

import anywheresoftware.b4a.BA;

public class doubletaptoclose {
	public String _message = "";

	public String _initialize(BA ba, String message) {
		_message = message;
		return "";
	}
}
