package rxpermission;

/**
 * Stand-in (RxPermissions-style helper, not served here): the answer for one permission.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /**
     * Denied, and the system would still show the request again (the user did not tick "don't
     * ask again").
     */
    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }
}
