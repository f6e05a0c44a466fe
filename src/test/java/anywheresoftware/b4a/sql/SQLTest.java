package anywheresoftware.b4a.sql;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQLTest {
    /** ExecQuery2 binds its arguments to the ? placeholders. */
    @Test
    public void execQuery2BindsItsParameters() {
        String dir = RuntimeEnvironment.getApplication().getFilesDir().getPath();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dir, "t.db"), null);
        db.execSQL("CREATE TABLE teb (id INTEGER, list TEXT)");
        db.execSQL("INSERT INTO teb VALUES (1, 'a'), (2, 'b')");
        db.close();
        SQL sql = new SQL();
        sql.Initialize(dir, "t.db", false);
        SQL.CursorWrapper cur = new SQL.CursorWrapper();
        cur.setObject(sql.ExecQuery2("SELECT list FROM teb WHERE id = ?", new String[]{"2"}));
        assertEquals(1, cur.getRowCount());
        cur.setPosition(0);
        assertEquals("b", cur.GetString("list"));
        cur.getObject().close();
    }
}
