/*
 * Builds the Glide options for round avatars: a circle crop, with the default header image shown
 * while loading and on error.
 */
package image;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载选项
 */
public class ImageOptions {

    /**
     * 圆形头像，没有图时显示默认头像
     */
    public static RequestOptions getCircleOptions() {
        return RequestOptions.circleCropTransform()
                .placeholder(R.mipmap.def_header)
                .error(R.mipmap.def_header);
    }
}
