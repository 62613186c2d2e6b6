// Stand-in for the BGABaseAdapter library, which no registry serves: the members this app calls,
// written from its callers.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildClickListener {
    /**
     * position is the item's index in the adapter's data; header views are not counted.
     */
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
