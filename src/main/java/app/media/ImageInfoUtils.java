/*
 * Orders image entries newest-first by create time, then rebuilds the list with a header entry
 * before each run of entries sharing a day key. Headers appear only where the key changes, so the
 * input must already be grouped, for example by calling sortByCreateTime first.
 */
package app.media;

import app.storage.DateUtils;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageInfoUtils {
    public static void sortByCreateTime(List<ImageInfo> datas) {
        Collections.sort(datas, (imageInfo1, imageInfo2) -> compareByCreateTimeDesc(imageInfo1,imageInfo2));
    }

    public static int compareByCreateTimeDesc(ImageInfo imageInfo1, ImageInfo imageInfo2) {
        // Compares explicitly instead of subtracting, because a long difference cannot be returned
        // safely as an int. Collections.sort is stable, so ties keep their input order.
        if(imageInfo1.getCreateTime() > imageInfo2.getCreateTime()){
            return -1;
        }else if(imageInfo1.getCreateTime() < imageInfo2.getCreateTime()){
            return 1;
        }
        return 0;
    }
    public static List<ImageInfo> insertDateHeaders(List<ImageInfo> datas) {
        List<ImageInfo> result = new ArrayList<>();
        if (ListUtils.isNullOrEmpty(datas)) {
            return result;
        }
        // A null key makes the first item always get a header. For example, items on days A, A and
        // B produce A-header, item, item, B-header, item, which is 5 entries.
        String key = null;
        for (int i = 0; i < datas.size(); i++) {
            ImageInfo imageInfo = datas.get(i);
            String currentKey = DateUtils.formatDay(imageInfo.getCreateTime());
            if (!currentKey.equals(key)) {
                // 新的日期头
                result.add(createHeaderItem(currentKey));
                key = currentKey;
            }
            result.add(imageInfo);
        }
        return result;
    }
    public static ImageInfo createHeaderItem(String currentKey) {
        ImageInfo headerItem = new ImageInfo();
        headerItem.setName(currentKey);
        // Item type 2 marks a header, and the name field carries the day text.
        headerItem.setItemType(2);
        return headerItem;
    }
}
