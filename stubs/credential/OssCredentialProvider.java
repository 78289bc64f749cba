package credential;

/**
 * Stand-in for the Aliyun OSS client (not served here): the temporary (STS) credentials an upload
 * is signed with.
 */
public class OssCredentialProvider {

    public final String accessKeyId;
    public final String accessKeySecret;
    public final String securityToken;

    OssCredentialProvider(String accessKeyId, String accessKeySecret, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }
}
