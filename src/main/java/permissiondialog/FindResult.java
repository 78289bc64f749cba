package permissiondialog;

import java.util.ArrayList;

/**
 * What the photo picker found in one folder: the photos' paths, and whether the folder's grid
 * begins with the take-a-photo tile.
 */
public class FindResult {

    public boolean showCamera;
    public ArrayList<String> photoPaths;

    public FindResult(boolean showCamera, ArrayList<String> photoPaths) {
        this.showCamera = showCamera;
        this.photoPaths = photoPaths;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public ArrayList<String> getPhotoPaths() {
        return photoPaths;
    }
}
