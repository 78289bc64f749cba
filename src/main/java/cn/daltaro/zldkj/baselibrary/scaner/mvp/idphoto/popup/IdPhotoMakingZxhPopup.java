/*
 * Popup that shows an animated GIF. The constructor inflates the layout and starts a Glide GIF
 * load into ivGif, and startMaking can later restart that animation.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.popup;

import android.content.Context;
import android.widget.ImageView;

import cn.daltaro.zldkj.baselibrary.scaner.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import razerdp.basepopup.BasePopupWindow;

public class IdPhotoMakingZxhPopup extends BasePopupWindow {

    public ImageView ivGif;

    public IdPhotoMakingZxhPopup(Context context) {
        super(context);

        setContentView(createPopupById(R.layout.i_dialog_id_photo_making));
        ivGif = (ImageView) findViewById(R.id.iv_gif);

        Glide.with(context).asGif().load(R.mipmap.i_mpmake).into(ivGif);
    }

    /**
     * Plays the making animation from its start.
     */
    public void startMaking() {
        // Glide loads asynchronously, so until the GIF has arrived the drawable is not a
        // GifDrawable and the call does nothing.
        if (ivGif.getDrawable() instanceof GifDrawable) {
            ((GifDrawable) ivGif.getDrawable()).startFromFirstFrame();
        }
    }
}
