/*
 * Builds the path fragments a scan skips for one source: the folders of every other app. A null
 * source or clear_all skips nothing.
 */
package scanpath;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.filescan.config.ScanConfig;

/**
 * 按扫描来源（key_child_type）生成排除的路径片段
 */
public class ScanFilePathUtil {

    public static List<String> buildExcludeList(String fileType, String childFileType) {
        List<String> excludes = new ArrayList<>();
        if (childFileType == null || "clear_all".equals(childFileType)) {
            return excludes;
        }
        // 只看某一来源时，排除其余应用的目录
        if (!"clear_qq".equals(childFileType)) {
            excludes.addAll(Arrays.asList(ScanConfig.QQ_PATHS));
        }
        // clear_wx keeps both the WeChat and the Work WeChat paths. Any value other than the four
        // named, such as "clear_x", excludes every listed folder.
        if (!"clear_wx".equals(childFileType)) {
            excludes.addAll(Arrays.asList(ScanConfig.WECHAT_PATHS));
            excludes.addAll(Arrays.asList(ScanConfig.WORK_WECHAT_PATHS));
        }
        if (!"clear_dd".equals(childFileType)) {
            excludes.addAll(Arrays.asList(ScanConfig.DINGTALK_PATHS));
        }
        return excludes;
    }
}
