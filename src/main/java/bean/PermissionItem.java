/*
 * A mutable bean for one settings row. Each field is read and written only through its getter and
 * setter, with no checks. The strings start null and enabled starts false until a setter runs.
 */
package bean;

/**
 * 权限设置页的一行：权限、名称、说明、是否已开启
 */
public class PermissionItem {

    private String permission;
    private String name;
    private String description;
    private boolean enabled;

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
