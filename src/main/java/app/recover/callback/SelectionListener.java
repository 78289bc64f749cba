package app.recover.callback;

import androidx.appcompat.app.AppCompatActivity;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

/**
 * 选项监听器【选择器】
 */
public interface SelectionListener {

    //判断是否支持多选
    boolean isMultiSelect();

    //图片选中回调
    void onImageSelected(ImageInfo information, int position);

    //图片勾选回调
    void onImageChecked(ImageInfo information, int position);

    //文件选中回调
    void onFileSelected(FileSelectBean fileSelectBean, int position);

    //拿到所在的当前activity
    AppCompatActivity getActivity();
}
