/*
 * InputFilter for money amounts that checks the whole text an edit would produce, not only the
 * inserted characters.
 */
package com.alrivel.zhst.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入过滤：只允许数字和一个小数点，小数位数不超过设定值（默认2位），设置了最大值时不能超过最大值。
 * A rejected edit leaves the text as it was.
 */
public class CashierInputFilter implements InputFilter {

    private final Pattern mPattern;
    private double mMaxValue = Double.MAX_VALUE;

    public CashierInputFilter() {
        this(2);
    }

    /**
     * @param decimals 最多小数位数
     */
    public CashierInputFilter(int decimals) {
        // With the default 2 decimals, "12.34", "12.", "." and "" match, while "12.345", "-1" and
        // "1.2.3" do not.
        mPattern = Pattern.compile("\\d*(\\.\\d{0," + decimals + "})?");
    }

    public void setMaxValue(double maxValue) {
        mMaxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after this edit.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        boolean valid = mPattern.matcher(result).matches()
                && (result.isEmpty() || result.equals(".") || Double.parseDouble(result) <= mMaxValue);
        // null keeps the edit; the replaced part of dest undoes it.
        return valid ? null : dest.subSequence(dstart, dend);
    }
}
