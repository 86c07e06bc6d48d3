package com.calvedex.bambooreading.view.widget.garrycard;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the cards of a horizontal card list so that the centred card leaves its neighbours
 * peeking in at both sides, and gives the first and last item the extra margin to be centred.
 */
public class GarryCardAnimator {
    /** Gap between two cards, in dp. */
    private static final int PAGE_PADDING = 12;
    /** Width of a neighbour card that shows at each side, in dp. */
    private static final int PEEK_WIDTH = 30;

    /**
     * card is the card inside itemView; it gets the screen width less both peeks and gaps.
     */
    public void onCreateViewHolder(View card, View itemView) {
        ViewGroup.LayoutParams lp = card.getLayoutParams();
        lp.width = card.getResources().getDisplayMetrics().widthPixels - dp(card, 2 * (PAGE_PADDING + PEEK_WIDTH));
        card.setLayoutParams(lp);
        itemView.setPadding(dp(itemView, PAGE_PADDING) / 2, 0, dp(itemView, PAGE_PADDING) / 2, 0);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int edge = dp(itemView, PEEK_WIDTH + PAGE_PADDING / 2);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        lp.setMargins(position == 0 ? edge : 0, 0, position == itemCount - 1 ? edge : 0, 0);
        itemView.setLayoutParams(lp);
    }

    private static int dp(View view, int value) {
        return Math.round(value * view.getResources().getDisplayMetrics().density);
    }
}
