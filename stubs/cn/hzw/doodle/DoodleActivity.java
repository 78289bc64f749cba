/*
 * Stand-in for Doodle's editor (not served here): only the members the app calls, written from its
 * callers. A finger-drawing canvas over the given picture, made of Android's own View, Canvas and
 * Button; saving writes a PNG to the cache folder and returns its Uri.
 */
package cn.hzw.doodle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The canvas offers a single red 8 px stroke path with no undo, eraser or colour choice, stretches
 * the picture to fill the view and saves at the view's on-screen size, while the Doodle library's
 * editor has brush, colour and undo controls.
 */
public class DoodleActivity extends Activity {

    private static final String KEY_PARAMS = "doodle_params";

    public static void startActivityForResult(Activity activity, DoodleParams params, int requestCode) {
        Intent intent = new Intent(activity, DoodleActivity.class);
        intent.putExtra(KEY_PARAMS, params);
        activity.startActivityForResult(intent, requestCode);
    }

    private DoodleView doodleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DoodleParams params = (DoodleParams) getIntent().getSerializableExtra(KEY_PARAMS);
        String path = params == null ? null : params.亓橊矝萴灖懰嚑凾;
        Bitmap picture = path == null || path.isEmpty() ? null : BitmapFactory.decodeFile(path);

        doodleView = new DoodleView(this, picture);
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> save());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(save, new LinearLayout.LayoutParams(-1, -2));
        root.addView(doodleView, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
    }

    private void save() {
        File out = new File(getCacheDir(), "doodle_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            doodleView.render().compress(Bitmap.CompressFormat.PNG, 100, stream);
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** Draws the picture (or white) and the strokes made with a finger. */
    static class DoodleView extends View {
        private final Bitmap picture;
        private final Path strokes = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DoodleView(Context context, Bitmap picture) {
            super(context);
            this.picture = picture;
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8f);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE);
            if (picture != null) {
                canvas.drawBitmap(picture, null, new android.graphics.Rect(0, 0, getWidth(), getHeight()), null);
            }
            canvas.drawPath(strokes, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                strokes.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                strokes.lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }

        Bitmap render() {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
