package com.am.healthy;

import anywheresoftware.b4a.keywords.Common;

/**
 * The starter service module. Its service_create runs once per process before the first activity:
 * it copies the database asset to the internal folder on first run and opens it in main._sql.
 */
public class starter {
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
if (!Common.File.Exists(Common.File.getDirInternal(),"healthy.db")) { 
Common.File.Copy(Common.File.getDirAssets(),"healthy.db",Common.File.getDirInternal(),"healthy.db");
 };
main._sql.Initialize(Common.File.getDirInternal(),"healthy.db",Common.False);
return "";
}
}
