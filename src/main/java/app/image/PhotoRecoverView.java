/*
 * Carries the settings for one image load, built through the nested ImageRequestBuilder. The
 * builder collects values through chained setters and build copies them into a new instance,
 * combining scale mode, shape mode and radius into a single DisplayStyle. Builder defaults are
 * FIT_CENTER and RECT with radius zero, so no rounding happens unless both RECT_ROUND and a
 * positive radius are set. The two callback interfaces declare result and failure hooks for
 * loading.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.alimm.tanx.core.image.util.ScaleMode;
import com.alimm.tanx.core.image.util.ShapeMode;
import com.alimm.tanx.core.utils.u5afdu4e5fu899bu87e1u85e4u803a_2;

/**
 * 图片加载请求的配置，由 ImageRequestBuilder 创建。
 */
public class PhotoRecoverView implements u5afdu4e5fu899bu87e1u85e4u803a_2 {


    public final Context context;
    public String url;
    /**
     * Fixed at construction, unlike height, which has a setter.
     */
    public final int width;
    public int placeholderId;
    public Drawable loadingDrawable;
    public int height;
    public Drawable errorDrawable;
    /**
     * Created fresh in the constructor, so later builder changes do not reach an instance already
     * built.
     */
    public DisplayStyle style;


    /**
     * Receives the loaded bitmap, or a message describing why loading failed.
     */
    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
        void onFailure(String message);
    }

    /**
     * Same failure hook as BitmapCallback, but success carries no result.
     */
    public interface LoadCallback {
        void onSuccess();
        void onFailure(String message);
    }

    public PhotoRecoverView(ImageRequestBuilder builder) {
        context = builder.context;
        url = builder.url;
        width = builder.width;
        placeholderId = builder.placeholderId;
        loadingDrawable = builder.loadingDrawable;
        height = builder.height;
        errorDrawable = builder.errorDrawable;
        // A new DisplayStyle per instance, so two requests from one builder do not share a style
        // object.
        style = new DisplayStyle(builder.scaleMode, builder.shapeMode, builder.radius);
    }

    public Context getContext() {
        return context;
    }

    public Drawable getErrorDrawable(){
        return this.errorDrawable;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public Drawable getLoadingDrawable() {
        return loadingDrawable;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public void setPlaceholderId(int placeholderId) {
        this.placeholderId = placeholderId;
    }

    public DisplayStyle getStyle() {
        return style;
    }

    /**
     * Replaces only this request's reference; a FileUtils2 already constructed keeps the style
     * object it was given.
     */
    public void setStyle(DisplayStyle style) {
        this.style = style;
    }

    public void setLoadingDrawable(Drawable drawable) {
        this.loadingDrawable = drawable;
    }

    public void setErrorDrawable(Drawable drawable){
        this.errorDrawable = drawable;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }


    public static class ImageRequestBuilder implements u5afdu4e5fu899bu87e1u85e4u803a_2 {
        public final Context context;
        public String url;
        /**
         * Width and height stay zero when their setters are never called.
         */
        public int width;
        public int placeholderId;
        public Drawable loadingDrawable;
        public int height;
        public Drawable errorDrawable;
        /**
         * FIT_CENTER selects the aspect-preserving fit branch in FileUtils2.draw.
         */
        public ScaleMode scaleMode = ScaleMode.FIT_CENTER;
        public ShapeMode shapeMode = ShapeMode.RECT;
        /**
         * Defaults to zero, which disables rounding even when the shape is RECT_ROUND.
         */
        public int radius;

        public ImageRequestBuilder(Context context) {
            this.context = context;
        }

        public ImageRequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ImageRequestBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public ImageRequestBuilder setPlaceholderId(int placeholderId) {
            this.placeholderId = placeholderId;
            return this;
        }

        public ImageRequestBuilder setLoadingDrawable(Drawable loadingDrawable) {
            this.loadingDrawable = loadingDrawable;
            return this;
        }

        public ImageRequestBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public ImageRequestBuilder setErrorDrawable(Drawable errorDrawable) {
            this.errorDrawable = errorDrawable;
            return this;
        }

        public ImageRequestBuilder setScaleMode(ScaleMode scaleMode) {
            this.scaleMode = scaleMode;
            return this;
        }

        public ImageRequestBuilder setShapeMode(ShapeMode shapeMode) {
            this.shapeMode = shapeMode;
            return this;
        }

        public ImageRequestBuilder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        /**
         * Can be called more than once; each call copies the builder's current values into a
         * separate request.
         */
        public PhotoRecoverView build(){
            return new PhotoRecoverView(this);
        }
    }
}
