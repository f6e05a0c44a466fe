/*
 * Launches start with standard output captured and checks in the printed log that its push object
 * raised its ids event and that its tags went from four to tag0 alone.
 */
package com.am.healthy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
	/**
	 * The real stdout, put back after the test since the test swaps in a capture.
	 */
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	// a line logged by start's own _gettags_tagsavailable (not the stand-in's debug line)
	private boolean subLogged(String tags) {
		// A tags line counts only if it isn't one of the library's BSOneSignal: lines.
		for (String l : out.toString().split("\n"))
			if (!l.startsWith("BSOneSignal:") && l.endsWith(tags)) return true;
		return false;
	}

	@After
	public void restore() { System.setOut(stdout); }

	@Test
	public void homeRegistersForPushAndLeavesOnlyTag0() {
		System.setOut(new PrintStream(out, true));
		Robolectric.buildActivity(start.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		String log = out.toString();
		// the ids event went to start's sub; GetTags (before the deletions) logged all four tags
		assertTrue(start.processBA.subExists("bsonesignall1_idsavailable"));
		// Two UUID-shaped values, each 36 hex digits and dashes, in the ids event line.
		assertTrue(log, log.matches("(?s).*bsonesignall1_idsavailable\\[[-0-9a-f]{36}, [-0-9a-f]{36}\\].*"));
		assertTrue(log, subLogged("{tag0=value0, tag1=value1, tag2=value2, tag3=value3}"));
		// Cleared so the next check sees only the second GetTags output.
		out.reset();
		start.mostCurrent._bsonesignall1.GetTags(start.processBA, "GetTags");
		assertTrue(out.toString(), subLogged("{tag0=value0}"));
	}
}
