/*
 * Holds four monthly sales and payment figures as doubles behind plain getters and setters, with
 * no validation or derived values.
 */
package com.alrivel.zhst.bean;

public class SaleInfo {
    /**
     * 当月销售额
     */
    private double CurrMonthSaleMoney;
    /**
     * 当月销售量
     */
    private double CurrMonthSaleCube;
    /**
     * 当月收款额
     */
    private double CurrMonthInMoney;
    /**
     * 未清账额
     */
    private double OweMoney;

    /**
     * Amounts are doubles, so totals built from them can show binary rounding error, e.g. 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    public double getCurrMonthSaleMoney() {
        return CurrMonthSaleMoney;
    }

    public void setCurrMonthSaleMoney(double currMonthSaleMoney) {
        CurrMonthSaleMoney = currMonthSaleMoney;
    }

    public double getCurrMonthSaleCube() {
        return CurrMonthSaleCube;
    }

    public void setCurrMonthSaleCube(double currMonthSaleCube) {
        CurrMonthSaleCube = currMonthSaleCube;
    }

    public double getCurrMonthInMoney() {
        return CurrMonthInMoney;
    }

    public void setCurrMonthInMoney(double currMonthInMoney) {
        CurrMonthInMoney = currMonthInMoney;
    }

    /**
     * Returns 0.0 when never set, since double fields default to zero, so zero cannot tell an
     * unset value from no outstanding amount.
     */
    public double getOweMoney() {
        return OweMoney;
    }

    public void setOweMoney(double oweMoney) {
        OweMoney = oweMoney;
    }
}
