/*
 * Holds one content string per record; getUserOperationRecords returns a list of them.
 */
package cn.misatix.data.http.core.bean.other;

/**
 * 用户操作记录
 */
public class UserOperationRecordBean {

    private String content;

    public String getContent() {
        return content;
    }

}
