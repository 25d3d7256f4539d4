// Stand-in for the titlebar library's com.hjq.bar.TitleBar (not served by any registry): a plain
// bar with a back "<" on the left, a centred title and a right text, built in code.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Children in order: left (back) text, title text, right text.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    /**
     * Unlike the hjq TitleBar, which takes its title and right text from XML attributes, this stub
     * ignores attrs: text comes only from setTitle and setRightTitle.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(12);
        setMinimumHeight(dp(48));
        setBackgroundColor(Color.WHITE);
        mLeftView = addText("<", 20, Color.parseColor("#222222"), Gravity.START | Gravity.CENTER_VERTICAL, pad);
        mTitleView = addText(null, 17, Color.parseColor("#222222"), Gravity.CENTER, pad);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mRightView = addText(null, 15, Color.parseColor("#1E6FD9"), Gravity.END | Gravity.CENTER_VERTICAL, pad);
        mLeftView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    private TextView addText(CharSequence text, int sp, int color, int gravity, int pad) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, 0, pad, 0);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return tv;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Sets the title text.
     */
    public TitleBar setTitle(int titleRes) {
        mTitleView.setText(titleRes);
        return this;
    }

    /**
     * Sets the right text.
     */
    public TitleBar setRightTitle(int rightTextRes) {
        mRightView.setText(rightTextRes);
        return this;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Title clicks are not reported here; the hjq TitleBar sends them to onTitleClick.
        if (mListener == null) return;
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else {
            mListener.onRightClick(v);
        }
    }
}
