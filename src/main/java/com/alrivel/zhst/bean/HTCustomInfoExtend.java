/*
 * Mutable holder for a customer's company, contact, legal and credit details, read and written
 * through matching getter and setter pairs. The setters do no validation, so null strings and
 * negative numbers are stored unchanged.
 */
package com.alrivel.zhst.bean;

public class HTCustomInfoExtend {

	private String CompanyName;
	private String DepPhone;
	/**
	 * CustomManager, CustomManagerName and CustomManagerPhone are separate fields, so setting one
	 * leaves the others untouched.
	 */
	private String CustomManager;
	private String Address;
	private String LawDelegate;
	private String LawMan;
	private String Remark;
	private String PersonName;
	/**
	 * CreditLimit, WarnRate and MinAccountRestMoney are ints, so fractional amounts cannot be
	 * held. MinScheduleCube is the only double.
	 */
	private int CreditLimit;
	private int WarnRate;
	private int MinAccountRestMoney;
	private double MinScheduleCube;
	private String CustomManagerName;
	private String CustomManagerPhone;

	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String companyName) {
		// No this. is needed because Java names are case-sensitive: the parameter companyName does
		// not shadow the field CompanyName.
		CompanyName = companyName;
	}

	public String getDepPhone() {
		return DepPhone;
	}

	public void setDepPhone(String depPhone) {
		DepPhone = depPhone;
	}

	public String getCustomManager() {
		return CustomManager;
	}

	public void setCustomManager(String customManager) {
		CustomManager = customManager;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getLawDelegate() {
		return LawDelegate;
	}

	public void setLawDelegate(String lawDelegate) {
		LawDelegate = lawDelegate;
	}

	public String getLawMan() {
		return LawMan;
	}

	public void setLawMan(String lawMan) {
		LawMan = lawMan;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getPersonName() {
		return PersonName;
	}

	public void setPersonName(String personName) {
		PersonName = personName;
	}

	public int getCreditLimit() {
		return CreditLimit;
	}

	public void setCreditLimit(int creditLimit) {
		CreditLimit = creditLimit;
	}

	public int getWarnRate() {
		return WarnRate;
	}

	public void setWarnRate(int warnRate) {
		WarnRate = warnRate;
	}

	public int getMinAccountRestMoney() {
		return MinAccountRestMoney;
	}

	public void setMinAccountRestMoney(int minAccountRestMoney) {
		MinAccountRestMoney = minAccountRestMoney;
	}

	public double getMinScheduleCube() {
		return MinScheduleCube;
	}

	/**
	 * Unlike the int fields, this keeps fractions, so 0.5 is stored as 0.5.
	 */
	public void setMinScheduleCube(double minScheduleCube) {
		MinScheduleCube = minScheduleCube;
	}

	public String getCustomManagerName() {
		return CustomManagerName;
	}

	public void setCustomManagerName(String customManagerName) {
		CustomManagerName = customManagerName;
	}

	public String getCustomManagerPhone() {
		return CustomManagerPhone;
	}

	public void setCustomManagerPhone(String customManagerPhone) {
		CustomManagerPhone = customManagerPhone;
	}

}
