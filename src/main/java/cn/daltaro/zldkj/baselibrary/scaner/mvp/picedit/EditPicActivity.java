/*
 * Android screen for adjusting one picture before it is stored. It crops with four corner points,
 * rotates by 90°, detects corners automatically and applies a filter. A PicBean arrives as JSON in
 * the intent extras, and the presenter is handed the source path. Results come back through the
 * EditContract.EditViewApi show* callbacks, which update cropBitmap, previewBitmap and cropPoints.
 * Submitting sends the image to a presenter operation chosen by actyFrom. The outcome returns
 * through showSavePath, which removes stale files, reports the result by activity result, bus
 * event or a new screen, and finishes.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picedit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate.PicCommonCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picresultpreview.PicResultPreviewActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picscancreate.PicScanCreateActivity;
import cn.daltaro.zldkj.baselibrary.scaner.widget.CropImageView;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.main.PicFilterBean;
import cn.misatix.data.http.core.bean.other.PicBean;
import cn.misatix.data.http.core.bean.other.scaner.CardScanBean;
import cn.misatix.data.http.core.event.file.UpdataPicEvent;
import cn.misatix.data.http.core.event.other.FinishActyEvent;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import bus.RxBus;
import imaging.BitmapUtil;
import scan.CropPointUtil;
import app.file.NameGenerator;
import app.file.StatusBarUtils;

public class EditPicActivity extends BaseActivity<PicEditPresenter> implements EditContract.EditViewApi, View.OnClickListener {
    /**
     * Integer flow selector read into actyFrom. onSubmit and showSavePath branch on its values; a
     * missing extra reads as 0, which submits nothing.
     */
    public static final String EXTRA_FROM = "key_from";

    public static final String EXTRA_PATH_DATA = "key_path_data";

    /**
     * Optional second PicBean as JSON. It is parsed only when non-empty and only passed on in the
     * actyFrom 8 branch of onSubmit.
     */
    public static final String EXTRA_PATH = "key_extra_path";
    public static final String EXTRA_TAKE_MENU = "key_extra_take_menu";
    public static final String EXTRA_DOCUMENT_ID = "key_document_id";
    public GPUImage gpuImage;

    /**
     * cropBitmap is the full working image that rotateImage turns and writes back to srcPicPath.
     * previewBitmap is whatever the crop view currently shows. onDestroy recycles both.
     */
    public Bitmap cropBitmap;
    public Bitmap previewBitmap;

    public CropImageView cropImageView;//裁剪图片
    public RecyclerView filterRecyclerView;//滤镜
    public PicFilterZxhAdapter filterAdapter;//滤镜
    public LinearLayout llContainerEditPic;

    public LinearLayout llContainerTs;//自动识别
    public TextView tvTs;//自动识别
    public ImageView ivTs;//自动识别
    public LinearLayout llContainerLeft90;

    /**
     * Both beans are parsed separately from the same JSON, so edits to picBean never alter
     * srcPicBean. onSubmit compares against srcPicBean to detect changes.
     */
    public PicBean srcPicBean;//这是传过来的
    public PicBean picBean;//获取修改了或者编辑了

    public PicBean extraPicBean;

    /**
     * Corner points in the order CropImageView reports them, stored as Gson JSON in
     * cropPic4PonitJson.
     */
    public Point[] cropPoints = new Point[4];

    public String srcPicPath;
    /**
     * Overwritten in getBundleData, where getLong yields 0 rather than -1 when the extra is
     * absent.
     */
    public long documentId = -1;
    public int actyFrom = 0;
    public int currentFilter = 0;
    public int takeMenu = -1;
    /**
     * True while the points come from detection or saved JSON and the button reads "全选". False
     * while the button reads "自动"; onClick toggles on it.
     */
    public boolean selectAll = false;

    public List<PicFilterBean> filterList = new ArrayList<>();

    //临时图片
    public String tempPicPath = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_single_pic_preview;
    }

    @Override
    public void initToolbar() {
        // initEventAndData finishes the screen when srcPicBean is still null, so the extras must
        // be parsed before that method runs.
        getBundleData();
        StatusBarUtils.applyActivityBarColors(mActivity, getWindow(), R.color.bg_camera, R.color.bg_app);
        initView();
    }

    public final void getBundleData() {
        Bundle extras = getIntent().getExtras();
        documentId = extras.getLong(EXTRA_DOCUMENT_ID);
        actyFrom = extras.getInt(EXTRA_FROM);
        String dataJson = extras.getString(EXTRA_PATH_DATA);
        this.srcPicBean = GsonUtils.fromJson(dataJson, PicBean.class);
        srcPicPath = srcPicBean.getSrcPicPath();
        this.picBean = GsonUtils.fromJson(dataJson, PicBean.class);
        // Flow 18 always starts on filter index 1 whatever filter was saved; showBitmap also
        // forces 1 for flows 18 and 20.
        if (actyFrom == 18) {
            currentFilter = 1;
        } else {
            currentFilter = picBean.getFilter();
        }

        // Defaults to -1 when absent; it is passed unchanged to the presenter in the onSubmit
        // branches for flows 6, 7, 8, 11 and 15.
        takeMenu = extras.getInt(EXTRA_TAKE_MENU, -1);

        String extraDataJson = extras.getString(EXTRA_PATH);
        if (!TextUtils.isEmpty(extraDataJson)) {
            this.extraPicBean = GsonUtils.fromJson(extraDataJson, PicBean.class);
        }


    }


    public final void initView() {
        cropImageView = findViewById(R.id.iv_crop);
        filterRecyclerView = findViewById(R.id.recycler_view_filter);
        llContainerEditPic = findViewById(R.id.ll_container_edit_pic);
        llContainerLeft90 = findViewById(R.id.ll_container_left90);
        llContainerTs = findViewById(R.id.ll_container_ts);
        ivTs = findViewById(R.id.iv_ts);
        tvTs = findViewById(R.id.tv_ts);
        //退出
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        //旋转
        findViewById(R.id.ll_container_left90).setOnClickListener(this);
        //自动识别
        findViewById(R.id.ll_container_ts).setOnClickListener(this);
        //提交
        findViewById(R.id.ll_container_submit).setOnClickListener(this);

    }

    @Override
    public void initEventAndData() {
        gpuImage = new GPUImage(mActivity);
        // Stops before any presenter call could dereference a missing bean.
        if (srcPicBean == null) {
            finish();
            return;
        }
        mPresenter.loadImage(srcPicBean.getSrcPicPath());
        //初始化滤镜
        initFilterList();
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new PicEditPresenter();
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks the base class treats as rapid repeats are dropped, so rotation or submit cannot
        // run twice for one tap.
        if (isFastRepeatClick())
            return;
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            cancelEdit();
        } else if (id == R.id.ll_container_left90) {
            //旋转90°
            rotateImage();
        } else if (id == R.id.ll_container_ts) {
            //自动识别
            if (selectAll) {
                toggleAutoScan(false);
            } else {
                toggleAutoScan(true);
            }
        } else if (id == R.id.ll_container_submit) {
            onSubmit();
        }
    }

    @Override
    public void onDestroy() {
        // Clears every file in the temp directory, not only tempPicPath.
        FileUtils.deleteAllInDir(NameGenerator.getTempPath());

        BitmapUtil.recycle(cropBitmap);
        BitmapUtil.recycle(previewBitmap);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through cancelEdit so the temporary picture is removed before closing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            cancelEdit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public final void rotateImage() {
        try {
            // The displayed bitmap is rotated for the view, while cropBitmap is rotated separately
            // and overwrites srcPicPath as JPEG. A later load then sees the turned image.
            Bitmap source = cropImageView.getBitmap();
            previewBitmap = BitmapUtil.rotateBitmap(90, source);
            //生成真正的图片
            cropBitmap = BitmapUtil.rotateBitmap(90, cropBitmap);

            FileUtils.delete(srcPicPath);
            ImageUtils.save(cropBitmap, srcPicPath, Bitmap.CompressFormat.JPEG);

            Point[] points = cropImageView.getCropPoints();
            // Corners are flattened to x0,y0,x1,y1,x2,y2,x3,y3. They are rotated in the frame of
            // the pre-rotation bitmap, whose width and height are passed, at scale 1.0.
            int[] cpx = new int[]{points[0].x, points[0].y, points[1].x, points[1].y, points[2].x, points[2].y, points[3].x, points[3].y};
            Point[] points1 = CropPointUtil.rotatePoints(90, 1.0f, cpx, source.getWidth(), source.getHeight());
            cropImageView.setImageBitmap(previewBitmap);
            //置点点
            cropImageView.setCropPoints(points1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        // Both fields start as the same Bitmap instance. Flows 18 and 20 pass filter 1; the rest
        // pass the saved filter.
        this.cropBitmap = bitmap;
        this.previewBitmap = bitmap;
        tempPicPath = NameGenerator.generateName();
        if (actyFrom == 18 || actyFrom == 20) {
            mPresenter.addWatermark(cropBitmap, srcPicPath, actyFrom, tempPicPath, 1);
        } else {
            mPresenter.addWatermark(cropBitmap, srcPicPath, actyFrom, tempPicPath, srcPicBean.getFilter());
        }

    }

    @Override
    public void showProcessedBitmap(Bitmap bitmap) {
        this.previewBitmap = bitmap;
        // With no saved points, auto-scan is disabled and the view's default points are read back
        // into cropPoints. Otherwise the JSON is restored, which needs at least four entries or
        // get(3) throws.
        if (TextUtils.isEmpty(srcPicBean.getCropPic4PonitJson())) {
            cropImageView.setAutoScanEnable(false);
            cropImageView.setImageToCrop(bitmap);
            //改变底部样式
            tvTs.setText("自动");
            ivTs.setImageResource(R.mipmap.m_icon_auto);
            cropPoints = cropImageView.getCropPoints();
            selectAll = false;
        } else {
            cropImageView.setImageToCrop(previewBitmap);
            //解析点线
            List<Point> points = GsonUtils.fromJson(srcPicBean.getCropPic4PonitJson(), new TypeToken<List<Point>>() {
            }.getType());
            Point point0 = new Point(points.get(0).x, points.get(0).y);
            Point point1 = new Point(points.get(1).x, points.get(1).y);
            Point point2 = new Point(points.get(2).x, points.get(2).y);
            Point point3 = new Point(points.get(3).x, points.get(3).y);
            cropPoints[0] = point0;
            cropPoints[1] = point1;
            cropPoints[2] = point2;
            cropPoints[3] = point3;
            cropImageView.setCropPoints(cropPoints);

            //改变底部样式
            tvTs.setText("全选");
            ivTs.setImageResource(R.mipmap.m_ic_op_nots);
            //赋值
            selectAll = true;
        }
    }

    @Override
    public void showCornerPoints(Point[] points) {
        // Shows corners the presenter supplied; selectAll was already set true by toggleAutoScan.
        cropImageView.setImageToCrop(previewBitmap);
        //改变底部样式
        tvTs.setText("全选");
        ivTs.setImageResource(R.mipmap.m_ic_op_nots);
        cropImageView.setCropPoints(points);//设置点点
    }

    @Override
    public void showOriginalBitmap(Bitmap bitmap) {
        // Re-applies the stored cropPoints to the newly shown bitmap.
        previewBitmap = bitmap;
        cropImageView.setImageToCrop(bitmap);
        cropImageView.setCropPoints(cropPoints);
    }

    @Override
    public void showFilters(List<PicFilterBean> list) {
        //设置滤镜数据
        filterAdapter.replaceData(list);
    }

    @Override
    public void showSavePath(String tempPicPath) {
        // The parameter shadows the field: this.tempPicPath is the generated temp file, while
        // tempPicPath is the path being reported.
        if (FileUtils.isFileExists(this.tempPicPath) && actyFrom != 20) {
            FileUtils.delete(this.tempPicPath);
        }
        // Flows 17, 18 and 19 return oppath, filter and points as an activity result. The previous
        // op file is deleted only when it is set and differs from the new path.
        if (actyFrom == 17) {
            if (!TextUtils.isEmpty(srcPicBean.getOpPicPath()) && !tempPicPath.equals(srcPicBean.getOpPicPath())) {
                FileUtils.delete(srcPicBean.getOpPicPath());
            }
            picBean.setOpPicPath(tempPicPath);
            picBean.setCropPic4PonitJson(GsonUtils.toJson(cropPoints));
            picBean.setFilter(currentFilter);
            Intent intent = new Intent();
            intent.putExtra("oppath", picBean.getOpPicPath());
            intent.putExtra("filter", currentFilter);
            intent.putExtra("points", GsonUtils.toJson(cropPoints));
            setResult(RESULT_OK, intent);
            finish();
        } else if (actyFrom == 18 || actyFrom == 19) {
            if (!TextUtils.isEmpty(srcPicBean.getOpPicPath()) && !tempPicPath.equals(srcPicBean.getOpPicPath())) {
                FileUtils.delete(srcPicBean.getOpPicPath());
            }

            picBean.setOpPicPath(tempPicPath);
            picBean.setCropPic4PonitJson(GsonUtils.toJson(cropPoints));
            picBean.setFilter(currentFilter);
            Intent intent = new Intent();
            intent.putExtra("oppath", picBean.getOpPicPath());
            intent.putExtra("filter", currentFilter);
            intent.putExtra("points", GsonUtils.toJson(cropPoints));
            setResult(RESULT_OK, intent);
            finish();
        } else if (actyFrom == 21) {
            finish();
        } else if (actyFrom == 20) {
            picBean.setSrcPicPath(srcPicPath);
            picBean.setOpPicPath(tempPicPath);
            picBean.setCropPic4PonitJson(GsonUtils.toJson(cropPoints));
            picBean.setFilter(currentFilter);
            Bundle bundle = new Bundle();
            bundle.putInt(EXTRA_FROM, actyFrom);
            bundle.putSerializable(EXTRA_PATH_DATA, picBean);
            startActivity(PicResultPreviewActivity.class, bundle);
            RxBus.getDefault().post(new FinishActyEvent(PicCommonCreateActivity.class.getSimpleName()));
            RxBus.getDefault().post(new FinishActyEvent(PicScanCreateActivity.class.getSimpleName()));
            finish();
        } else {
            // Default flow posts UpdataPicEvent with the updated bean. Unlike flows 17–19, the old
            // op file is deleted without an emptiness check.
            if (!tempPicPath.equals(srcPicBean.getOpPicPath())) {
                FileUtils.delete(srcPicBean.getOpPicPath());
            }
            picBean.setOpPicPath(tempPicPath);
            picBean.setFilter(currentFilter);
            picBean.setCropPic4PonitJson(GsonUtils.toJson(cropPoints));
            RxBus.getDefault().post(new UpdataPicEvent(picBean));
            //退出修改页面
            finish();
        }
    }

    @Override
    public void showProgressDelay(long delay) {

    }

    @Override
    public FragmentActivity getContext() {
        return mActivity;
    }

    @Override
    public void showError(String msg) {
    }

    /**
     * 处理
     */
    public final void onSubmit() {
        // Points and the cropped bitmap are read from the view before dispatch, so every branch
        // works on what the user currently sees.
        cropPoints = cropImageView.getCropPoints();
        this.previewBitmap = cropImageView.crop();
        if (actyFrom == 6) {
            mPresenter.adjustBrightness(previewBitmap, takeMenu);
        } else if (actyFrom == 7) {
            mPresenter.rotateBitmap(previewBitmap, takeMenu);
        } else if (actyFrom == 8) {
            mPresenter.cropPicture(previewBitmap, takeMenu, extraPicBean);
        } else if (actyFrom == 11) {
            mPresenter.cropByPoints(previewBitmap, srcPicBean, cropPoints, takeMenu);
        } else if (actyFrom == 15) {
            mPresenter.applyFilter(previewBitmap, takeMenu);
        } else if (actyFrom == 3 || actyFrom == 4 || actyFrom == 14 || actyFrom == 16
                || actyFrom == 17 || actyFrom == 18 || actyFrom == 19
                || actyFrom == 20 || actyFrom == 21) {
            //滤镜和裁剪点未变时直接返回已保存的图片
            if (currentFilter != srcPicBean.getFilter() || !GsonUtils.toJson(cropPoints).equals(srcPicBean.getCropPic4PonitJson())) {
                mPresenter.correctPerspective(this, srcPicBean.getSrcPicPath(), cropPoints, currentFilter);
            } else {
                showSavePath(srcPicBean.getOpPicPath());
            }
        }
    }


    private void onFilterItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
        // Tapping the already selected filter does nothing, avoiding a redundant save.
        if (position == currentFilter) {
            return;
        }
        selectFilter(position);

    }


    public final void initFilterList() {
        // The adapter is built on the filterList instance that selectFilter walks to set selection
        // flags.
        filterAdapter = new PicFilterZxhAdapter(R.layout.item_pic_filter, filterList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filterRecyclerView.setLayoutManager(linearLayoutManager);
        filterRecyclerView.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this::onFilterItemClick);
        // The presenter is given the source path and starting filter; showFilters later fills the
        // adapter.
        mPresenter.openEditor(mActivity, srcPicBean.getSrcPicPath(), currentFilter);
    }


    public final void selectFilter(int position) {
        //记录裁剪的点点
        cropPoints = cropImageView.getCropPoints();
        //修改状态
        picBean.setFilter(position);
        picBean.setCropPic4PonitJson(GsonUtils.toJson(cropPoints));
        for (int i = 0; i < filterList.size(); i++) {
            if (i == position) {
                filterList.get(i).setSelec(true);
            } else {
                filterList.get(i).setSelec(false);
            }
        }
        //修改背景效果
        filterAdapter.notifyItemChanged(position, "tag_iv_selec");
        filterAdapter.notifyItemChanged(currentFilter, "tag_iv_selec");
        //赋值当前效果
        currentFilter = position;
        //缓存图片到临时路径
        mPresenter.savePicture(cropBitmap, srcPicPath, tempPicPath, position);
    }


    //切换模式
    public final void toggleAutoScan(boolean autoScan) {
        // Turning auto-scan on sets selectAll and asks the presenter to process the displayed
        // bitmap. Turning it off shows previewBitmap with detection disabled and adopts the view's
        // default points.
        if (autoScan) {
            selectAll = true;
            mPresenter.processBitmap(cropImageView.getBitmap());
        } else {
            selectAll = false;
            cropImageView.setAutoScanEnable(false);
            cropImageView.setImageToCrop(previewBitmap);
            //改变底部样式
            tvTs.setText("自动");
            ivTs.setImageResource(R.mipmap.m_icon_auto);
            cropPoints = cropImageView.getCropPoints();
            cropImageView.setCropPoints(cropPoints);//设置点点
        }

    }

    //取消页面
    public final void cancelEdit() {
        // Only the temp file is removed; no result is set before finishing.
        if (FileUtils.isFileExists(this.tempPicPath)) {
            FileUtils.delete(this.tempPicPath);
        }
        finish();
    }

    @Override
    public void showCardScanResult(CardScanBean cardScanBean) {

    }

    @Override
    public void showCardScanSaved(CardScanBean cardScanBean) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showCardInfo(CardScanBean cardScanBean) {

    }
}
