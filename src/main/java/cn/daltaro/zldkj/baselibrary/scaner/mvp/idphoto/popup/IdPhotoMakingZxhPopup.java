package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.popup;

import android.content.Context;
import android.widget.ImageView;

import cn.daltaro.zldkj.baselibrary.scaner.R;

import com.bumptech.glide.Glide;

import razerdp.basepopup.BasePopupWindow;

/**
 * The image is loaded into iv_gif from R.mipmap.i_mpmake as soon as the popup is constructed.
 */
public class IdPhotoMakingZxhPopup extends BasePopupWindow {

    public IdPhotoMakingZxhPopup(Context context) {
        super(context);

        setContentView(createPopupById(R.layout.i_dialog_id_photo_making));
        ImageView ivGif = (ImageView) findViewById(R.id.iv_gif);

        Glide.with(context).盠駒燾隨桯().load(R.mipmap.i_mpmake).into(ivGif);
    }
}
