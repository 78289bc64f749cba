/*
 * Plain data holder for one row of DRALA_REN_CONFIG_BEAN, read and written field by field by
 * DralaRenConfigBeanDao.
 */
package db;

/**
 * 广告位配置：位置、展示方式（action）、开关状态（on/off）与更新时间
 */
public class DralaRenConfigBean {
    /**
     * Null until the entity is inserted; the DAO then sets it from the row id.
     */
    private Long id;
    private String action;
    private int location;
    /**
     * May be null; stored as a NULL STATE column.
     */
    private String state;
    private long time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
