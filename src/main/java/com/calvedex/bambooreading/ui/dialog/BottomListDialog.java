package com.calvedex.bambooreading.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A list of choices at the bottom of the screen (show it through XPopup.Builder.asCustom). The
 * layout given to bindLayout holds tv_title, the container items and tv_cancel; each choice is
 * the layout given to bindItemLayout, with tv_text and iv_image. A tap reports the choice and
 * closes the list.
 */
public class BottomListDialog extends BottomPopupView {
    private int layoutId = R.layout.dialog_bottom_list_selected_layout;
    private int itemLayoutId = R.layout.dialog_item_layout;
    private String title;
    private String[] data = new String[0];
    private int[] iconIds;
    private OnSelectListener selectListener;

    public BottomListDialog(Context context) {
        super(context);
    }

    public BottomListDialog bindLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public BottomListDialog bindItemLayout(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
        return this;
    }

    /** The title (hidden when empty), the choices and their icons (null for none). */
    public BottomListDialog setStringData(String title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public BottomListDialog setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        ViewGroup items = findViewById(R.id.items);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            View item = LayoutInflater.from(getContext()).inflate(itemLayoutId, items, false);
            ((TextView) item.findViewById(R.id.tv_text)).setText(data[i]);
            ImageView icon = item.findViewById(R.id.iv_image);
            if (iconIds != null && i < iconIds.length) {
                icon.setImageResource(iconIds[i]);
            } else {
                icon.setVisibility(GONE);
            }
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (selectListener != null) {
                        selectListener.onSelect(position, data[position]);
                    }
                }
            });
            items.addView(item);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
