package recover;

import android.app.Activity;

import app.dialog2.ConfirmDialog2;

/**
 * Tells that processing stopped with an error code and offers to take the picture again.
 */
public class PhotoRecoverView extends ConfirmDialog2 {

    public int code;
    public int times;
    public String source;
    public OnRecoverListener listener;

    public PhotoRecoverView(Activity activity) {
        super(activity, "", "取消", "重新拍摄");
        setOnDialogClickListener(new DialogClickListener() {
            @Override
            public void onConfirm() {
                dismiss();
                if (listener != null) {
                    listener.onRecover();
                }
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
    }

    /**
     * times: how many more tries the message offers; source names the feature.
     */
    public void init(int code, int times, String source) {
        this.code = code;
        this.times = times;
        this.source = source;
        setMessage("处理失败（错误码：" + code + "），还可以重试" + times + "次");
    }

    public void setListener(OnRecoverListener listener) {
        this.listener = listener;
    }

    public interface OnRecoverListener {
        void onRecover();
    }
}
