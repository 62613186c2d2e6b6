// Stand-in for the BGABaseAdapter library, which no registry serves: the members this app calls,
// written from its callers.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per item of the data, inflated from itemLayoutId and filled by fillData.
 */
public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView recyclerView;
    private final int itemLayoutId;
    private final List<View> headers = new ArrayList<>();
    private List<M> data = new ArrayList<>();
    private BGAOnItemChildClickListener onItemChildClickListener;
    private ConcatAdapter headerAndFooterAdapter;

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        this.recyclerView = recyclerView;
        this.itemLayoutId = itemLayoutId;
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    /**
     * Subclasses register the child views whose taps reach the item-child listener.
     */
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
    }

    public void setData(List<M> data) {
        // A null list is stored as given here, so getItemCount then throws; the library's setData
        // instead clears its own list when given null or an empty list.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    void onItemChildClick(View childView, int position) {
        if (onItemChildClickListener != null && position != RecyclerView.NO_POSITION)
            onItemChildClickListener.onItemChildClick(recyclerView, childView, position);
    }

    public void addHeaderView(View headerView) {
        // Adding a header sends no change notice here, so an attached combined adapter is not told
        // of it, unlike the library, which notifies its header adapter.
        headers.add(headerView);
    }

    /**
     * The header views, then this adapter's items; the same instance on every call.
     */
    public RecyclerView.Adapter getHeaderAndFooterAdapter() {
        if (headerAndFooterAdapter == null) {
            headerAndFooterAdapter = new ConcatAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public int getItemViewType(int position) {
                    return position;
                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(headers.get(viewType)) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return headers.size();
                }
            }, this);
        }
        return headerAndFooterAdapter;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        BGAViewHolderHelper helper = new BGAViewHolderHelper(this, itemView);
        itemView.setTag(helper);
        setItemChildListener(helper, viewType);
        return helper.holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        fillData((BGAViewHolderHelper) holder.itemView.getTag(), position, data.get(position));
    }
}
