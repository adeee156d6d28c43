/*
 * A menu opens or closes at once through scrollTo, both on release and in resetStatus, with no
 * animated scroll as in the library's EasySwipeMenuLayout.
 */
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for EasySwipeMenuLayout (com.guanaj, not served): the content fills the row, the right menu
 * lies past its right edge and the left menu before its left edge. A horizontal drag scrolls a menu
 * into view; on release it snaps open past half the menu's width, else closed.
 */
public class EasySwipeMenuLayout extends FrameLayout {

    private final int contentId;
    private final int leftMenuId;
    private final int rightMenuId;
    private final boolean canLeftSwipe;
    private final boolean canRightSwipe;
    private final int touchSlop;
    private float downX;
    private float lastX;

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasySwipeMenuLayout);
        contentId = a.getResourceId(R.styleable.EasySwipeMenuLayout_contentView, NO_ID);
        leftMenuId = a.getResourceId(R.styleable.EasySwipeMenuLayout_leftMenuView, NO_ID);
        rightMenuId = a.getResourceId(R.styleable.EasySwipeMenuLayout_rightMenuView, NO_ID);
        canLeftSwipe = a.getBoolean(R.styleable.EasySwipeMenuLayout_canLeftSwipe, true);
        canRightSwipe = a.getBoolean(R.styleable.EasySwipeMenuLayout_canRightSwipe, true);
        a.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Closes an open menu. */
    public void resetStatus() {
        scrollTo(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = findViewById(contentId);
        View leftMenu = menu(leftMenuId);
        View rightMenu = menu(rightMenuId);
        int contentLeft = content != null ? content.getLeft() : 0;
        int contentRight = content != null ? content.getRight() : getWidth();
        if (leftMenu != null) {
            leftMenu.offsetLeftAndRight(contentLeft - leftMenu.getRight());
        }
        if (rightMenu != null) {
            rightMenu.offsetLeftAndRight(contentRight - rightMenu.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(clamp(getScrollX() + (int) (lastX - event.getX())), 0);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the open menu when more than half of it shows, else closes.
                int x = getScrollX();
                View open = menu(x > 0 ? rightMenuId : leftMenuId);
                int width = open != null ? open.getWidth() : 0;
                scrollTo(Math.abs(x) > width / 2 ? Integer.signum(x) * width : 0, 0);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Swiping left (scrollX > 0) shows the right menu, swiping right the left menu. */
    private int clamp(int scrollX) {
        View rightMenu = canLeftSwipe ? menu(rightMenuId) : null;
        View leftMenu = canRightSwipe ? menu(leftMenuId) : null;
        int max = rightMenu != null ? rightMenu.getWidth() : 0;
        int min = leftMenu != null ? -leftMenu.getWidth() : 0;
        return Math.max(min, Math.min(max, scrollX));
    }

    private View menu(int id) {
        return id == NO_ID ? null : findViewById(id);
    }
}
