/*
 * Read-only bundle of temporary upload credentials, bucket, endpoint, directory and resource base
 * URL, returned by both STS calls in ApiService.
 */
package cn.misatix.data.http.core.bean.oss;

/**
 * 上传凭证与地址
 */
public class GetStsAccountBean {

    private String accesskey;
    private String accesskeysecret;
    private String bucketname;
    private String endpoint;
    private String file_dir;
    /**
     * res_base_url and file_dir are plain strings; nothing here joins them into a full path, so
     * callers add any separator.
     */
    private String res_base_url;
    private String securitytoken;

    public String getAccesskey() {
        return accesskey;
    }

    public String getAccesskeysecret() {
        return accesskeysecret;
    }

    public String getBucketname() {
        return bucketname;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getFile_dir() {
        return file_dir;
    }

    public String getRes_base_url() {
        return res_base_url;
    }

    public String getSecuritytoken() {
        return securitytoken;
    }

}
