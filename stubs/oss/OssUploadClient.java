package oss;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import credential.OssClientConfiguration;
import credential.OssCredentialProvider;
import ossmodel.UploadRequest;

/**
 * Stand-in for the Aliyun OSS client (not served here): uploads a file with an HTTP PUT to
 * {endpoint}{bucket}/{object key}. The endpoint comes from the backend's STS answer, so the upload
 * lands on the backend (its stand-in in stubs/backend stores it).
 */
public class OssUploadClient {

    private final String endpoint;
    private final OssCredentialProvider credentials;
    private final OssClientConfiguration configuration;

    public OssUploadClient(Context context, String endpoint, OssCredentialProvider credentials, OssClientConfiguration configuration) {
        this.endpoint = endpoint.endsWith("/") ? endpoint : endpoint + "/";
        this.credentials = credentials;
        this.configuration = configuration;
    }

    /**
     * Uploads synchronously; a failed upload throws.
     */
    public void upload(UploadRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + request.bucketName + "/" + request.objectKey).openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.setConnectTimeout(configuration.connectionTimeout);
        connection.setReadTimeout(configuration.socketTimeout);
        connection.setRequestProperty("x-oss-security-token", credentials.securityToken);
        connection.setRequestProperty("x-oss-access-key-id", credentials.accessKeyId);
        try (InputStream in = new FileInputStream(new File(request.filePath)); OutputStream out = connection.getOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        int code = connection.getResponseCode();
        connection.disconnect();
        if (code != 200) {
            throw new IOException("上传失败(" + code + ")");
        }
    }
}
