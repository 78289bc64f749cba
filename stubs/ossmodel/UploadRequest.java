package ossmodel;

/**
 * Stand-in for the Aliyun OSS client (not served here): one file to upload under a bucket and an
 * object key.
 */
public class UploadRequest {

    public final String bucketName;
    public final String objectKey;
    public final String filePath;

    public UploadRequest(String bucketName, String objectKey, String filePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.filePath = filePath;
    }
}
