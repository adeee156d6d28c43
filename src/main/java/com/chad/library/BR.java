/*
 * Maps each listed name to a fixed int id. The ids run consecutively from 0 for _all to 24, and
 * the names after _all are in alphabetical order.
 */
package com.chad.library;

public class BR {
  /**
   * _all holds 0, and every other name gets a distinct value above it.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int carType = 2;

  public static final int checkTimeLong = 3;

  public static final int data = 4;

  public static final int detail = 5;

  public static final int gps = 6;

  public static final int isEdit = 7;

  public static final int isModify = 8;

  public static final int isNeedSH = 9;

  public static final int isShowStatus = 10;

  public static final int item = 11;

  public static final int m = 12;

  public static final int multipleChoice = 13;

  public static final int onTimeButtonClickListener = 14;

  public static final int produceTaskInfo = 15;

  public static final int simple = 16;

  public static final int sjgBasicInfo = 17;

  public static final int status = 18;

  public static final int statusType = 19;

  public static final int taskOrderInfo = 20;

  public static final int unit = 21;

  public static final int unitName = 22;

  public static final int updateTime = 23;

  /**
   * The last name holds the highest id, 24, matching 25 constants counted from 0.
   */
  public static final int yyMoneyTj = 24;
}
