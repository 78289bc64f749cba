package avatar;

import cn.misatix.data.business.base.R;

/**
 * The avatar shown while the user's own picture loads, or when there is none.
 */
public class AvatarHelper {

    public static int getDefaultAvatarRes() {
        return R.drawable.ic_default_avatar;
    }
}
