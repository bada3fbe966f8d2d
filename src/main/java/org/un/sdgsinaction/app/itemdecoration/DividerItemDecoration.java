/*
 * Leaves a gap before every item except the first in a RecyclerView and paints a divider into it.
 * getItemOffsets reserves the gap on the leading edge of each item, and onDraw draws the drawable
 * there for each attached child, so both must use the same size and edge. Orientation is read from
 * the layout manager on every call. Anything other than a horizontal LinearLayoutManager is
 * treated as vertical.
 */
package org.un.sdgsinaction.app.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable between rows, or between columns in a horizontal list. Its intrinsic
 * height (or width) is the gap.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public DividerItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    /**
     * A null layout manager fails the instanceof test and counts as vertical.
     */
    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No divider before the first item.
        if (parent.getChildAdapterPosition(view) <= 0) {
            return;
        }
        if (isHorizontal(parent)) {
            // For example, a drawable 2 px wide shifts every item after the first 2 px to the
            // right, which leaves a 2 px column in front of it.
            outRect.left = mDivider.getIntrinsicWidth();
        } else {
            outRect.top = mDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        boolean horizontal = isHorizontal(parent);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // This is the same test as in getItemOffsets. Position 0 has no gap, and -1
            // (NO_POSITION, a child not bound to the adapter, such as one being removed) is
            // skipped as well.
            if (parent.getChildAdapterPosition(child) <= 0) {
                continue;
            }
            if (horizontal) {
                // getDecoratedLeft includes the offset from getItemOffsets, so left is the start
                // of the reserved gap. The divider fills the parent's height inside its vertical
                // padding.
                int left = layoutManager.getDecoratedLeft(child);
                mDivider.setBounds(left, parent.getPaddingTop(), left + mDivider.getIntrinsicWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                // getDecoratedTop includes the reserved offset, so the divider sits in the gap
                // above the child and spans the width inside the horizontal padding.
                int top = layoutManager.getDecoratedTop(child);
                mDivider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            }
            mDivider.draw(canvas);
        }
    }
}
