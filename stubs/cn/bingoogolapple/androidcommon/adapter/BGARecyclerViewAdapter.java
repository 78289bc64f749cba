/*
 * Stand-in for the BGA adapter library (not served here), written from its callers: a RecyclerView
 * adapter over a list of models, one item layout, rows filled through a view-holder helper.
 */
package cn.bingoogolapple.androidcommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final RecyclerView mRecyclerView;
    protected final int mItemLayoutId;
    protected List<M> mData = new ArrayList<>();

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        mRecyclerView = recyclerView;
        mItemLayoutId = itemLayoutId;
    }

    /**
     * Replaces the models (null gives an empty list) and redraws the rows.
     */
    public void setDatas(List<M> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * Called once per new row, for the subclass to mark the row's child views that report clicks.
     */
    public void bindChildClicks(BGAViewHolderHelper helper) {
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false);
        BGAViewHolderHelper helper = new BGAViewHolderHelper(itemView);
        itemView.setTag(helper);
        bindChildClicks(helper);
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BGAViewHolderHelper helper = (BGAViewHolderHelper) holder.itemView.getTag();
        helper.setPosition(position);
        fillData(helper, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
