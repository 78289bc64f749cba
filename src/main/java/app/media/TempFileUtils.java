/*
 * Gives the temp_share folder under app-specific external storage and builds file names from
 * random numbers and the current time.
 */
package app.media;

import core.AppContext;

import java.io.File;

public class TempFileUtils {
    public static final String TEMP_SHARE_DIR = "temp_share";

    public static String getTempDirPath(){
        // The trailing separator lets a generated name be appended directly.
        return AppContext.getContext().getExternalFilesDir(TEMP_SHARE_DIR).getAbsolutePath()+File.separator;
    }


    public static int randomInt(){
        // Math.random is in [0,1), so the result ranges from 1 to 100000.
        return (int) (Math.random()*100000+1);
    }

    public static String createImageName(){
        // The parts are joined with no separators.
        return "img_"+randomInt()+System.currentTimeMillis()+randomInt();
    }
    public static String createJpgName(){
        return "img_"+randomInt()+System.currentTimeMillis()+randomInt()+".jpg";
    }
    public static String createZipName(){
        return "img_"+randomInt()+System.currentTimeMillis()+randomInt()+".zip";
    }

}
