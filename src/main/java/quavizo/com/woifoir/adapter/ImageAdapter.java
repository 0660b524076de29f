package quavizo.com.woifoir.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import quavizo.com.woifoir.entity.DataModel;
import quavizo.com.woifoir.util.BitmapUtils;

import pstpmei.top.cnidl.R;

public class ImageAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // Decodes again on each bind; a missing asset yields null and leaves the image empty.
        holder.setImageBitmap(R.id.image, BitmapUtils.fromAsset(getContext(), item.content));
    }
}
