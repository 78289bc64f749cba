package credential;

/**
 * Stand-in for the Aliyun OSS client (not served here): builds the credentials and settings an
 * upload client takes.
 */
public class OssAuthFactory {

    public static OssCredentialProvider createStsProvider(String accessKeyId, String accessKeySecret, String securityToken) {
        return new OssCredentialProvider(accessKeyId, accessKeySecret, securityToken);
    }

    public static OssClientConfiguration createConfiguration() {
        return new OssClientConfiguration();
    }
}
