package oss;

import credential.OssAuthFactory;
import credential.OssClientConfiguration;
import credential.OssCredentialProvider;

/**
 * Stand-in for the Aliyun OSS client (not served here): the same credentials and settings as
 * {@link OssAuthFactory}, under the names the ID-photo upload uses.
 */
public class OssConfigs {

    public static OssCredentialProvider getCredentials(String accessKeyId, String accessKeySecret, String securityToken) {
        return OssAuthFactory.createStsProvider(accessKeyId, accessKeySecret, securityToken);
    }

    public static OssClientConfiguration getClientConfiguration() {
        return OssAuthFactory.createConfiguration();
    }
}
