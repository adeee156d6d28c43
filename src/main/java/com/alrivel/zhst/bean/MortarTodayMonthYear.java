/*
 * Three usage totals, for today, this month and this year, held as doubles.
 */
package com.alrivel.zhst.bean;

/**
 * 干混砂浆->趋势图->今日、本月、本年 使用数量(吨)
 */
public class MortarTodayMonthYear {
    public double TodaySum;
    public double MonthSum;
    public double YearSum;
}
