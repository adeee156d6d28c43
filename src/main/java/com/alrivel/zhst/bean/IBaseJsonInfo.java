package com.alrivel.zhst.bean;

import java.util.List;

/**
 * Fields left out of the response keep Java defaults, so a missing Suc reads as false and a
 * missing PowerOpt as null.
 */
public class IBaseJsonInfo {

	/**
	 * 成功标志	bool	Suc
	 * 毫秒数	long	Times
	 * 信息	string	Info
	 * 错误码	int	ErrCode
	 * 集合结果的GUID	string	GUID
	 * 前后是否还有记录	bool	Go
	 * 记录总计	int	SumCount
	 * 翻页记录总计	double	dSum
	 * 页码	int	Page
	 * 合计值	double	SumValue
	 * 查询的GPS点数	int	total
	 * 当前权限	strings[]	PowerOpt
	 */
	public boolean Suc;
	public String Info;
	public int ErrCode;
	public int SumCount;
	public double dSum;
	public long Times;
	public boolean Go;
	public double SumValue;
	public List<String> PowerOpt;
	public String GUID;
	public int total;
	public int Page;
}
