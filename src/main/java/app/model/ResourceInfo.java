/*
 * Holds a resource's id, path, type and childType as a plain mutable record. Fields are public, so
 * callers may read them directly or through the getters and setters.
 */
package app.model;

public class ResourceInfo {
    public Long id;
    public String path;
    public String type;
    public String childType;


    /**
     * Assigns all four values as given, with no null or format checks.
     */
    public ResourceInfo(Long id, String path, String type, String childType) {
        this.id = id;
        this.path = path;
        this.type = type;
        this.childType = childType;
    }
    public String getType() {
        return type;
    }
    public void setChildType(String childType) {
        this.childType = childType;
    }

    public void setPath(String path) {
        this.path = path;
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
        return childType;
    }
    public String getPath() {
        return path;
    }
    /**
     * Leaves every field null until the setters or direct assignments fill them.
     */
    public ResourceInfo(){}
}
