// Stand-in for the BGABaseAdapter library, which no registry serves: the members this app calls,
// written from its callers.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BGAViewHolderHelper {
    private final BGARecyclerViewAdapter<?> adapter;
    final RecyclerView.ViewHolder holder;

    BGAViewHolderHelper(BGARecyclerViewAdapter<?> adapter, View itemView) {
        this.adapter = adapter;
        holder = new RecyclerView.ViewHolder(itemView) {
        };
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        ((TextView) holder.itemView.findViewById(viewId)).setText(text);
        return this;
    }

    public ImageView getImageView(int viewId) {
        return holder.itemView.findViewById(viewId);
    }

    /**
     * Taps on that child view reach the adapter's BGAOnItemChildClickListener.
     */
    public void setItemChildClickListener(int viewId) {
        holder.itemView.findViewById(viewId).setOnClickListener(v -> adapter.onItemChildClick(v, holder.getBindingAdapterPosition()));
    }
}
