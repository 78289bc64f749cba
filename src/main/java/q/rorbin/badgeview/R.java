package q.rorbin.badgeview;

/**
 * 自动生成的R文件
 */
public final class R {
    /**
     * 字符串类型
     */
    public static final class string {
        public static final int app_name = 2131820621;
    }
}
