/*
 * Turns operation records into the string list that BannerAdapter takes, one content string per
 * record.
 */
package adapter;

import java.util.ArrayList;
import java.util.List;

import banner.BannerAdapter;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;

/**
 * The tool tab's marquee of users' recent operations: one line per record.
 */
public class RecordMarqueeAdapter extends BannerAdapter {

    public RecordMarqueeAdapter(List<UserOperationRecordBean> records) {
        super(toLines(records));
    }

    /**
     * Keeps record order; records must not be null, and an empty list gives an empty one.
     */
    private static List<String> toLines(List<UserOperationRecordBean> records) {
        List<String> lines = new ArrayList<>();
        for (UserOperationRecordBean bean : records) {
            lines.add(bean.getContent());
        }
        return lines;
    }
}
