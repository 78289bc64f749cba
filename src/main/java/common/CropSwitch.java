package common;

/**
 * Chooses the corner detector and cropper used by the scanner: SmartCropper when enabled, else
 * scan.CornerDetector.
 */
public class CropSwitch {

    public static boolean isSmartCropperEnabled() {
        return false;
    }
}
