/*
 * Activity using layout R.layout.activity_happy_8. initEventAndData chains calls on a new
 * DrawableBuilder, passing the resource ids R.color.white and R.color.bg_gray_E1E1E1 to two of
 * them; the other chained calls take no arguments. inject and initToolbar are empty.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.happyxxx;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseActivity;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class Happy8Activity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_happy_8;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initEventAndData() {

        new DrawableBuilder().簘蒍犥鍫柧妭()
                .蚽枲徤訁咡嘧鵜蔃夸()
                .撆炒納徹舅鰛(R.color.white)
                .瞪佌薭称恊撪矖相釅(R.color.bg_gray_E1E1E1)
                .髛飋蚾頇餬悰蹕太礪鋎()
                .泫旐怸帄樖呥蛂();
    }

    @Override
    public void initToolbar() {

    }
}
