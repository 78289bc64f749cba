package credential;

/**
 * Stand-in for the Aliyun OSS client (not served here): connection settings of an upload client.
 */
public class OssClientConfiguration {

    public int connectionTimeout = 15 * 1000;
    public int socketTimeout = 15 * 1000;
}
