/*
 * Lists articles in the item_text layout, showing only each DataModel's title; the content is
 * carried in the item but not displayed.
 */
package quavizo.com.woifoir.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import quavizo.com.woifoir.entity.DataModel;

import pstpmei.top.cnidl.R;

public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ArticleAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.text, item.title);
    }
}
