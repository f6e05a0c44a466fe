// Push-service stand-in (BSOneSignal wrapper): no push service or network; ids are made here, tags kept in memory.
package ir.blue_saffron.libs.onesignal;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.UUID;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class BSOneSignal {
	public boolean Debug;
	private final java.util.Map<Object, Object> tags = new LinkedHashMap<>();
	private String playerId, registrationId;
	private boolean sound = true, vibrate = true;

	private void raise(BA ba, String event, Object... args) {
		event = event.toLowerCase(Locale.ROOT);
		if (Debug) BA.Log("BSOneSignal: " + event + java.util.Arrays.toString(args));
		ba.raiseEvent(this, event, args);
	}

	public void idsAvailable(BA ba, String prefix) {
		if (playerId == null) {
			playerId = UUID.randomUUID().toString();
			registrationId = UUID.randomUUID().toString();
		}
		raise(ba, prefix + "_idsavailable", playerId, registrationId);
	}

	public void SendTag(String key, String value) { tags.put(key, value); }

	public void SendTags(Map m) { tags.putAll(m.getObject()); }

	public void GetTags(BA ba, String prefix) {
		Map m = new Map();
		m.Initialize();
		m.getObject().putAll(tags);
		raise(ba, prefix + "_tagsavailable", m);
	}

	public void DeleteTag(String key) { tags.remove(key); }

	public void DeleteTags(List keys) { tags.keySet().removeAll(keys.getObject()); }

	/**
	 * Both flags are only stored and nothing reads them in this stub, unlike OneSignal, where
	 * turning sound or vibration off changes how its notifications are shown.
	 */
	public void setEnableSound(boolean on) { sound = on; }

	public void setEnableVibrate(boolean on) { vibrate = on; }
}
