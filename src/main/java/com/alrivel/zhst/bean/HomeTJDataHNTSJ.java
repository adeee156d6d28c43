package com.alrivel.zhst.bean;

public class HomeTJDataHNTSJ {
	/**
	 * 今日供应砼	double DaySum;
	 * 本月供应砼	double MonthSum;
	 * 本年供应砼	double YearSum;
	 * 当日完成率(%)	int DayCompleteRate;
	 */
	public double DaySum;
	public double MonthSum;
	public double YearSum;
	/**
	 * A whole percent, so 85 means 85% done today.
	 */
	public int DayCompleteRate;
}
