/*
 * Holds a per-type limit: an id, a maximum count, and the same type and childType pair that
 * ResourceInfo carries. Fields are public and mutable, alongside matching getters and setters.
 */
package app.model;

public class ResourceLimitInfo {
    public Long id;
    /**
     * A primitive int, so it is never null and starts at 0 under the no-argument constructor.
     */
    public int maxNum;
    public String type;
    public String childType;
    public ResourceLimitInfo(Long id, int maxNum, String type, String childType) {
        this.id = id;
        this.maxNum = maxNum;
        this.type = type;
        this.childType = childType;
    }
    public String getType() {
        return type;
    }
    public void setChildType(String childType) {
        this.childType = childType;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
    public String getChildType() {
        return childType ;
    }
    public int getMaxNum() {
        return maxNum;
    }
    /**
     * Leaves id, type and childType null and maxNum at 0.
     */
    public ResourceLimitInfo(){}
}
