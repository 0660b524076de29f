/*
 * Shows text labels in item_text and colours the checked one red, the rest grey; the checked
 * position starts at 0.
 */
package quavizo.com.woifoir.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pstpmei.top.cnidl.R;

public class CheckAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int checkPosition;

    public CheckAdapter(List<String> labels) {
        super(R.layout.item_text, labels);
    }

    /**
     * Redraws every row, since both the old and the new checked rows change colour.
     */
    public void setCheckPosition(int position) {
        checkPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String label) {
        // The position is found by looking the label up in the data, so duplicate labels all share
        // the first copy's position.
        holder.setText(R.id.text, label)
                .setTextColor(R.id.text, getItemPosition(label) == checkPosition ? Color.RED : Color.GRAY);
    }
}
