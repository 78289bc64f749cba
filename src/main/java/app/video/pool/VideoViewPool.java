/*
 * Recycles TanxVideoView instances. obtain runs the caller's remove callback, drops cleared weak
 * references, and returns the first pooled view that has no parent. When none is free, it creates
 * a new view and pools it.
 */
package app.video.pool;

import android.content.Context;

import com.alimm.tanx.core.ad.ad.feed.TanxVideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 视频视图池
 */
public class VideoViewPool {

    /**
     * Stays null until obtain first runs with a non-null callback.
     */
    public List<WeakReference<TanxVideoView>> views;

    //获取视频播放控件
    public TanxVideoView obtain(Removable removable, Context context) {
        if (removable == null) {
            //1、当前对象不存在返回空
            return null;
        }

        //2、视图集合为空，初始化【弱引用】保证不会内存泄露
        if (views == null) {
            views = new ArrayList<>();
        }

        //3、调用移除回调
        removable.remove();

        //4、清理已被回收的引用，并取出第一个未挂载到父视图的控件
        TanxVideoView video = null;
        // The scan continues after a match so that every cleared reference is pruned; for example,
        // [cleared, attached A, free B, free C] becomes [A, B, C] and B is returned.
        Iterator<WeakReference<TanxVideoView>> iterator = views.iterator();
        while (iterator.hasNext()) {
            WeakReference<TanxVideoView> weak = iterator.next();
            TanxVideoView next = weak.get();
            if (next == null) {
                iterator.remove();
            } else if (video == null && next.getParent() == null) {
                video = next;
            }
        }

        //5、没有可复用的控件，则创建一个新的并加入池中
        if (video == null) {
            video = new TanxVideoView(context);
            // Only a weak reference is pooled, so the caller must keep the returned view
            // reachable.
            views.add(new WeakReference<TanxVideoView>(video));
        }
        return video;
    }
}
