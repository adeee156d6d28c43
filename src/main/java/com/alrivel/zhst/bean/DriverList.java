package com.alrivel.zhst.bean;

//司机列表
public class DriverList {

  /**
   * Name :
   * DriverGID : f216d632-5308-4e92-b33a-1877e32bae50
   * State : 0
   * StateStr :
   * CardID : 11
   * Addr : 2
   * Phone1 :
   * Phone2 :
   * Remark :
   * FileInfo : {"AnnexGUID":"","IsFullUrl":false,"TableName":"","ReferenceID":"","AnnexName":"","AnnexFile":"http://files.example:9097/Image/VidFile/20210122/20210122151621577_11.png","SaveName":"","AnnexClass":0,"SendCertDate":"","AnnexNo":"","AddTime":"","UpdateTime":"","IsDeleted":0}
   * DriverTypeStr :
   * RelationGID : b958ad02-3f8b-4b65-93e1-0219785cfbe0
   * CarBrands : 甬A123(川)
   * DriverCertStatus : 1
   * DriverCertStatusStr :
   * CompanyID : 0
   * CompanyName :
   * DeptID : 0
   * DeptName :
   */

  public String Name;
  /**
   * Field names, capitals included, are the JSON keys. FileInfo carries the driver's photo, with
   * its address in AnnexFile.
   */
  public String DriverGID;
  public int State;
  public String StateStr;
  public String CardID;
  public String Addr;
  public String Phone1;
  public String Phone2;
  public String Remark;
  public GOV_AnnexInfo FileInfo;
  public String DriverTypeStr;
  public String RelationGID;
  public String CarBrands;
  public int DriverCertStatus;
  public String DriverCertStatusStr;
  public int CompanyID;
  public String CompanyName;
  public int DeptID;
  public String DeptName;
}
