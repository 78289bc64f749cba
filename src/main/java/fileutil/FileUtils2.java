package fileutil;

import core.AppContext;

import java.io.File;

import app.config3.AppConfig2;

public class FileUtils2 {

    public static String getQrcodeDirPath() {
        // The path ends with a separator, so a bare file name can be appended.
        return AppContext.getContext().getExternalFilesDir(AppConfig2.APP_LOGO_QRCODE).getAbsolutePath() + File.separator;
    }
}
