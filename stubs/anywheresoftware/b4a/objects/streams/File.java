// Stand-in for the Basic runtime's File keyword (app folders, APK assets, streams), written from its callers.
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class File {
    /** Folder the assets were unpacked into, when there is one; null means they are read from the APK. */
    public static String virtualAssetsFolder = null;

    public static String getDirAssets() {
        return "AssetsDir";
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getPath();
    }

    public static String Combine(String dir, String file) {
        return new java.io.File(dir, file).getPath();
    }

    public static String getUnpackedVirtualAssetFile(String file) {
        return file;
    }

    public static boolean Exists(String dir, String file) throws IOException {
        if (!dir.equals(getDirAssets()))
            return new java.io.File(dir, file).exists();
        try {
            BA.applicationContext.getAssets().open(file).close();
            return true;
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    public static boolean Delete(String dir, String file) {
        return new java.io.File(dir, file).delete();
    }

    public static InputStreamWrapper OpenInput(String dir, String file) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(file)
                : new FileInputStream(new java.io.File(dir, file)));
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String file, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, file), append));
        return w;
    }

    /** Copies everything left in the input to the output; the caller closes both. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        // Unlike the Basic runtime's Copy2, which closes the input stream once the data is copied,
        // this stub leaves both streams open.
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
    }

    public static void Copy(String dir1, String file1, String dir2, String file2) throws IOException {
        try (InputStream in = OpenInput(dir1, file1).getObject(); OutputStream out = OpenOutput(dir2, file2, false).getObject()) {
            Copy2(in, out);
        }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
    }
}
