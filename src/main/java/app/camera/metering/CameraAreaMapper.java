/*
 * Converts a touch point on the preview into the -1000..1000 coordinate space used for
 * android.hardware.Camera metering areas, and rotates it by the sensor-to-view offset captured
 * once at construction.
 */
package app.camera.metering;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.engine.offset.Axis;
import com.otaliastudios.cameraview.engine.offset.Reference;

import media.FileUtils2;

import orientation.RotationOffsets;

import size.PreviewSize;

import util.TagLogger;

public class CameraAreaMapper implements FileUtils2<Camera.Area> {
    public static final String TAG = "\u9636\u665b\u72e2\u4e66\u885a\u5342\u9244";
    public static final TagLogger LOG = TagLogger.getLogger(CameraAreaMapper.class.getSimpleName());

    public final int rotation;
    public final PreviewSize host;

    public CameraAreaMapper(@NonNull RotationOffsets preview, @NonNull PreviewSize host) {
        // Negated, so each point is turned opposite to the sensor-to-view offset; the value is
        // fixed for the mapper's lifetime.
        rotation = -preview.getRotation(Reference.SENSOR, Reference.VIEW, Axis.ABSOLUTE);
        this.host = host;
    }

    // This mapping depends on the orientation of the camera.
    @Override
    @NonNull
    public PointF toCameraPoint(@NonNull PointF input) {
        // Normalize the point to -1000 to 1000 range.
        PointF scaled = new PointF();
        // Each axis is scaled by its preview dimension: with width 1000, x=0 gives -1000, x=500
        // gives 0 and x=1000 gives 1000; a zero width or height gives Infinity or NaN.
        scaled.x = -1000 + (input.x / host.getPreviewWidth()) * 2000;
        scaled.y = -1000 + (input.y / host.getPreviewHeight()) * 2000;

        // Rotate the point.
        PointF rotated = new PointF();
        final double radians = Math.PI * rotation / 180d;
        // A standard 2D rotation about the origin, e.g. rotation 90 turns scaled (1000, -1000)
        // into (1000, 1000).
        rotated.x = (float) (scaled.x * Math.cos(radians) - scaled.y * Math.sin(radians));
        rotated.y = (float) (scaled.x * Math.sin(radians) + scaled.y * Math.cos(radians));

        LOG.log("scaled:", scaled, "rotated:", rotated);
        return rotated;
    }

    @Override
    @NonNull
    public Camera.Area toCameraArea(@NonNull RectF area, int weight) {
        // Only rounds to integer bounds; no scaling or rotation is applied, so the given rectangle
        // is used as camera coordinates directly.
        Rect rect = new Rect();
        area.round(rect);
        return new Camera.Area(rect, weight);
    }
}
