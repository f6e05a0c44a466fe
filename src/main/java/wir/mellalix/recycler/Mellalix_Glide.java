/*
 * Exposes Glide image loading and cache control to B4A. The two Load methods resolve either a
 * folder and file, or a URI object, through Mellalix_Utils.getRealPath and wrap Glide's request in
 * Hi_DrawableTypeRequest. The remaining methods clear caches, report the cache folder or cancel a
 * load into a view.
 */
package wir.mellalix.recycler;

import android.view.View;

import anywheresoftware.b4a.BA;

import com.bumptech.glide.Glide;

import ir.glide.Hi_DrawableTypeRequest;

import java.io.IOException;

@BA.ShortName("Mellalix_Glide")
@BA.ActivityObject
public class Mellalix_Glide {
    /**
     * The folder and file name are resolved through Mellalix_Utils.getRealPath before being handed to
     * Glide. Its IOException propagates to the caller.
     */
    public Hi_DrawableTypeRequest Load(BA ba,String Dir ,String FileName) throws IOException {
        return new Hi_DrawableTypeRequest(Glide.with(ba.context).load(Mellalix_Utils.getRealPath(Dir,FileName)));
    }
    /**
     * The uri object is resolved by the single-argument getRealPath before loading.
     */
    public Hi_DrawableTypeRequest Load2(BA ba,Object uri) throws IOException {
        return new Hi_DrawableTypeRequest(Glide.with(ba.context).load(Mellalix_Utils.getRealPath(uri)));
    }

    public void ClearDiskCache(final BA ba){
        // Glide requires disk cache clearing off the main thread, so it runs on a new thread and
        // this method returns before clearing ends.
        new Thread(new Runnable(){
            public void run(){
                Glide.get(ba.context).clearDiskCache();
            }
        }).start();
    }
    public void ClearMemory(final BA ba){
        // Glide requires memory clearing on the main thread, so it is posted to the activity's UI
        // thread.
        ba.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.get(ba.context).clearMemory();
            }
        });
    }

    public  String GetPhotoCacheDir(BA ba){
        return Glide.getPhotoCacheDir(ba.context).getPath();
    }
    public void Clear(View view){
        // Cancels any pending Glide load into the view and releases what it held.
        Glide.clear(view);
    }
}
