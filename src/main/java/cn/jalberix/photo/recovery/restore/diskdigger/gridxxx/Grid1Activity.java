/*
 * Supplies activity_grid_1 as the layout for BaseActivity and, during data setup, creates an
 * anonymous multitype ViewDelegate whose bind callbacks have empty bodies.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.gridxxx;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseActivity;

import com.drakeet.multitype.ViewDelegate;

import annotation.NonNull2;

public class Grid1Activity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_grid_1;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initEventAndData() {
        // The delegate is not kept in a field or passed to any adapter, so none of its callbacks
        // run from this class.
        new ViewDelegate() {
            @Override
            public void onBindView(@NonNull2 View view, Object o) {

            }

            @Override
            public void onBindViewHolder(@NonNull2 RecyclerView.ViewHolder holder, Object o) {

            }

            @NonNull2
            @Override
            public View onCreateView(@NonNull2 Context context) {
                return null;
            }
        };

    }
}
