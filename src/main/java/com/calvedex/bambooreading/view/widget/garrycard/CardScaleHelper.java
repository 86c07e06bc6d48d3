package com.calvedex.bambooreading.view.widget.garrycard;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Makes a horizontal card list stop on a card in the middle, and shrinks the cards the further
 * they are from the middle.
 */
public class CardScaleHelper {
    /** Scale of a card one card width away from the middle. */
    private static final float SIDE_SCALE = 0.9f;
    private RecyclerView recyclerView;
    private int currentItemPos;

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        // Also called after each layout, so new cards get their scale at once.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                scaleCards();
            }
        });
        recyclerView.scrollToPosition(currentItemPos);
    }

    private void scaleCards() {
        float middle = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getWidth() == 0) {
                continue;
            }
            float distance = Math.min(1f, Math.abs((child.getLeft() + child.getRight()) / 2f - middle) / child.getWidth());
            float scale = 1f - (1f - SIDE_SCALE) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
