/*
 * Copies one file to another on a background thread using the B4A File helpers. Each constructor
 * stores source and target directory and file names, then calls start, so the copy begins as soon
 * as the object is built. run deletes the target, streams the source into it, and logs any
 * IOException.
 */
package com.torrinor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyFile extends Thread {
    private String DirSource, FileSource, DirTarget, FileTarget;

    public CopyFile(String dirSource, String fileSource, String dirTarget, String fileTarget) {
        DirSource = dirSource;
        FileSource = fileSource;
        DirTarget = dirTarget;
        FileTarget = fileTarget;
        start();
    }

    /**
     * Each path is split at its last "/", so "/a/b.txt" gives directory "/a" and file "b.txt"; a
     * path without "/" makes substring throw.
     */
    public CopyFile(String source, String target) {
        DirSource = source.substring(0, source.lastIndexOf("/"));
        FileSource = source.substring(DirSource.length());
        FileSource = FileSource.substring(1);
        DirTarget = target.substring(0, target.lastIndexOf("/"));
        FileTarget = target.substring(DirTarget.length());
        FileTarget = FileTarget.substring(1);
        BA.Log(DirSource);
        BA.Log(FileSource);
        BA.Log(DirTarget);
        BA.Log(FileTarget);
        start();
    }

    @Override
    public void run() {
        InputStream in = null;
        OutputStream out = null;
        try {
            // The target is deleted before the source is opened, so it is gone even if opening the
            // source then fails.
            File.Delete(DirTarget, FileTarget);
            in = File.OpenInput(DirSource, FileSource).getObject();
            out = File.OpenOutput(DirTarget, FileTarget, false).getObject();
            File.Copy2(in, out);
            in.close();
            out.close();
        } catch (IOException e) {
            BA.Log("check : Could not write file :( " + e.getMessage());
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
