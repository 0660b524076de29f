/*
 * Displays each Integer in the list as a drawable resource id in item_image's image view, so every
 * id must name a drawable.
 */
package quavizo.com.woifoir.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pstpmei.top.cnidl.R;

public class EditFunAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public EditFunAdapter(List<Integer> icons) {
        super(R.layout.item_image, icons);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer icon) {
        holder.setImageResource(R.id.image, icon);
    }
}
