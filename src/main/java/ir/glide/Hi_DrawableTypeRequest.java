package ir.glide;

import anywheresoftware.b4a.objects.ImageViewWrapper;

import com.bumptech.glide.DrawableTypeRequest;

/**
 * Wraps a Glide request made by Mellalix_Glide.Load or Load2. Into must be called on the main thread.
 */
public class Hi_DrawableTypeRequest {

    private DrawableTypeRequest<?> request;

    public Hi_DrawableTypeRequest(DrawableTypeRequest<?> request) {
        this.request = request;
    }

    public void Into(ImageViewWrapper imageView) {
        request.into(imageView.getObject());
    }
}
