/*
 * Fields are filled from the response JSON by name and only read afterwards; handle_platform tells
 * the caller which of the other two to use.
 */
package cn.misatix.data.http.core.bean;

/**
 * 图片处理任务：百度直接返回 base64，nwdn 返回任务 id 待查询
 */
public class BaiDuAndNwdnBean {

    private String handle_platform;
    private String imageBase64;
    private String taskid;

    public String getHandle_platform() {
        return handle_platform;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public String getTaskid() {
        return taskid;
    }

}
