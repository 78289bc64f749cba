/*
 * Implements FormatHelperThree with every method body empty, so an instance can be passed wherever
 * that listener type is needed. All footer, header, state-change, refresh-start, load-more and
 * permission-hint calls are accepted and discarded. The class has no fields.
 */
package app.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import refreshcallback.FormatHelperThree;

import refreshapi.FormatHelperOne;
import refreshapi.PullHeader;
import refreshapi.RefreshContainer;

/**
 * Purpose: 空 Refresh 与 LoadMore 回调.
 * 1. 充当接口占位符, 无具体业务逻辑实现
 * <p>
 * Thread Safety: N/A (无状态).
 */
public class EmptyRefreshListener implements FormatHelperThree {

    /**
     * The drag flag, offset and the three int arguments are ignored, and the method returns void,
     * so no footer motion depends on this listener.
     */
    @Override
    public void onFooterMoving(FormatHelperOne refreshFooter, boolean isDragging, float v, int i, int i1, int i2) {

    }

    @Override
    public void onFooterReleased(FormatHelperOne refreshFooter, boolean targetState) {

    }

    @Override
    public void onFooterStartAnimator(FormatHelperOne refreshFooter, int i, int i1) {

    }

    @Override
    public void onFooterFinish(FormatHelperOne refreshFooter, int state, int processCount) {

    }

    @Override
    public void onHeaderMoving(PullHeader refreshHeader, boolean targetState, float processCount, int i, int i1, int i2) {

    }

    @Override
    public void onHeaderStartAnimator(PullHeader refreshHeader, int i, int i1) {

    }

    @Override
    public void onHeaderFinish(PullHeader refreshHeader, boolean targetState) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshContainer refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onRefreshStarted(@NonNull RefreshContainer refreshLayout) {

    }

    @Override
    public void onLoadmoreStarted(@NonNull RefreshContainer refreshLayout) {

    }

    /**
     * Also a no-op: headerHeight and extendHeight are not used.
     */
    @Override
    public void permissionHintPop(PullHeader cameraHeader, int headerHeight, int extendHeight) {

    }
}
