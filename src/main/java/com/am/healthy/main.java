/*
 * Creates the shared database wrapper and runs the process-global setup of each module listed
 * below, once per process.
 */
package com.am.healthy;

/**
 * The main module: it holds the process globals only (nothing starts it; start is the LAUNCHER).
 */
public class main {
private static boolean processGlobalsRun = false;
public static anywheresoftware.b4a.sql.SQL _sql = null;
/**
 * The flag is set before the calls, so a later call returns at once even if one of them threw. A
 * checked exception comes out wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
if (processGlobalsRun)
	return;
processGlobalsRun = true;
try {
main._process_globals();
starter._process_globals();
start._process_globals();
teb._process_globals();
bimari_matn._process_globals();
drugs._process_globals();
mive._process_globals();
damnosh._process_globals();
advie._process_globals();
lab._process_globals();
nurse._process_globals();
bimari._process_globals();
hospital._process_globals();
store._process_globals();
aragh._process_globals();
giah._process_globals();
} catch (Exception e) {
	throw new RuntimeException(e);
}
}
public static String  _process_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
return "";
}
}
