/*
 * Carries the img_url string that getProcessPicturesResult returns inside BaseResponse.
 */
package cn.misatix.data.http.core.bean.nwdn;

/**
 * 图片处理任务结果
 */
public class NwdnGetTaskNewBean {

    private String img_url;

    public String getImg_url() {
        return img_url;
    }

}
