/*
 * Holds one Picasso RequestCreator and exposes its options as chainable B4A methods. Each option
 * mutates that same request and returns the wrapper. A chain ends with Fetch, getBitmap or Into,
 * which start the load.
 */
package ir.valrilin;

import android.annotation.TargetApi;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import com.squareup.picasso.RequestCreator;

import java.io.IOException;

@TargetApi(Build.VERSION_CODES.DONUT)
public class Hi_RequestCreator {

    /**
     * The single request that every chained call configures. Options must be set before the
     * terminal call that loads it.
     */
    private RequestCreator requestCreator;

    public Hi_RequestCreator(RequestCreator rc) {
        requestCreator = rc;
    }

    public Hi_RequestCreator Resize(int targetWidth, int targetHeight) {
        requestCreator.resize(targetWidth, targetHeight);
        return this;
    }

    public Hi_RequestCreator CenterCrop() {
        requestCreator.centerCrop();
        return this;
    }

    public Hi_RequestCreator CenterInside() {
        requestCreator.centerInside();
        return this;
    }

    /**
     * Loads the image into Picasso's cache without any target. It still returns the wrapper.
     */
    public Hi_RequestCreator Fetch() {
        requestCreator.fetch();
        return this;
    }

    public Hi_RequestCreator Error(BitmapWrapper w) {
        // The B4A bitmap is wrapped with the application resources, so the drawable takes their
        // display density.
        Drawable drawable = new BitmapDrawable(BA.applicationContext.getResources(), w.getObject());
        requestCreator.error(drawable);
        return this;
    }

    public Hi_RequestCreator Placeholder(BitmapWrapper w) {
        Drawable drawable = new BitmapDrawable(BA.applicationContext.getResources(), w.getObject());
        requestCreator.placeholder(drawable);
        return this;
    }

    public Hi_RequestCreator NoFade() {
        requestCreator.noFade();
        return this;
    }

    public Hi_RequestCreator NoPlaceholder() {
        requestCreator = requestCreator.noPlaceholder();
        return this;
    }

    public Hi_RequestCreator OnlyScaleDown() {
        requestCreator.onlyScaleDown();
        return this;
    }

    public Hi_RequestCreator Rotate(float degrees) {
        requestCreator.rotate(degrees);
        return this;
    }

    public Hi_RequestCreator Rotate2(float degrees, float pivotX, int pivotY) {
        requestCreator.rotate(degrees, pivotX, pivotY);
        return this;
    }

    public Hi_RequestCreator SkipMemoryCache() {
        requestCreator.skipMemoryCache();
        return this;
    }

    /**
     * Picasso's get loads synchronously and blocks the calling thread until the bitmap arrives, or
     * throws IOException.
     */
    public BitmapWrapper getBitmap() throws IOException {
        BitmapWrapper w = new BitmapWrapper();
        w.setObject(requestCreator.get());
        return w;
    }

    public void Into(ImageViewWrapper imw) {
        imw.setTag(null);
        requestCreator.into(imw.getObject());
    }
}
