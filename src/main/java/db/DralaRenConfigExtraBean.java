/*
 * Plain data holder for one row of DRALA_REN_CONFIG_EXTRA_BEAN, filled and saved field by field by
 * DralaRenConfigExtraBeanDao.
 */
package db;

/**
 * 广告位扩展配置：模式、起止时间段、开关状态与默认状态
 */
public class DralaRenConfigExtraBean {
    /**
     * Null until insert, when the DAO copies the generated row id here.
     */
    private Long id;
    /**
     * Nullable; saved as a NULL TAG column.
     */
    private String tag;
    private int location;
    private int mode;
    /**
     * The period's start and end are four separate ints, each its own NOT NULL column, so a value
     * never set is stored and read back as 0; nothing here checks their range.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    /**
     * state and defaultState are both nullable and kept in separate columns.
     */
    private String state;
    private String defaultState;
    private long time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDefaultState() {
        return defaultState;
    }

    public void setDefaultState(String defaultState) {
        this.defaultState = defaultState;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
