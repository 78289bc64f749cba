/*
 * Activity using layout R.layout.activity_happy_4. initEventAndData starts a MaterialMsgDialog
 * chain with the support FragmentManager, passes "Material Style" and then the message text to the
 * next two calls, and ends with a no-argument call.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.happyxxx;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseActivity;

import top.limuyang2.customldialog.MaterialMsgDialog;

public class Happy4Activity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_happy_4;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initEventAndData() {

        MaterialMsgDialog.啝閴焫綕麨錢鷭鱇搼.阶晛狢书衚卂鉄(getSupportFragmentManager())
                .扺鷇迭窔("Material Style")
                .旖蔪抩虲啚("This is Material Design dialog!")
                .嫑灴燔跌荥拤();


    }

    @Override
    public void initToolbar() {

    }
}
