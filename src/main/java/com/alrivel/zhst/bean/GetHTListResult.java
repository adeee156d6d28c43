/*
 * Holds a contract list result as Gson maps it: the @SerializedName keys bind capitalized JSON
 * names to camel-case fields. It gives three counts and a list of ContractListBean rows. Each row
 * carries contract identity, customer and volume figures and a numeric status, which
 * getContractStatusColor turns into a display color. The remaining methods are plain getters and
 * setters.
 */
package com.alrivel.zhst.bean;

import android.app.Application;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.google.gson.annotations.SerializedName;
import com.alrivel.zhst.R;

import java.util.List;

public class GetHTListResult {

	/**
	 * The counts are stored as given. Nothing here checks that they add up to allCount or match
	 * the list size.
	 */
	@SerializedName("AllCount")
	private int allCount;
	@SerializedName("NotApprovedCount")
	private int notApprovedCount;
	@SerializedName("ApprovedCount")
	private int approvedCount;
	@SerializedName("ContractList")
	private List<ContractListBean> contractList;

	public int getAllCount() {
		return allCount;
	}

	public void setAllCount(int allCount) {
		this.allCount = allCount;
	}

	public int getNotApprovedCount() {
		return notApprovedCount;
	}

	public void setNotApprovedCount(int notApprovedCount) {
		this.notApprovedCount = notApprovedCount;
	}

	public int getApprovedCount() {
		return approvedCount;
	}

	public void setApprovedCount(int approvedCount) {
		this.approvedCount = approvedCount;
	}

	public List<ContractListBean> getContractList() {
		return contractList;
	}

	public void setContractList(List<ContractListBean> contractList) {
		this.contractList = contractList;
	}

	/**
	 * One contract row. Fields whose key is missing keep Java defaults: 0 for the ints and null
	 * for the strings.
	 */
	public static class ContractListBean {
		@SerializedName("ContractGuid")
		private String contractGuid;
		@SerializedName("ContractID")
		private String contractID;
		@SerializedName("CustomName")
		private String customName;
		@SerializedName("BsNames")
		private String bsNames;
		@SerializedName("ContractCube")
		private int contractCube;
		@SerializedName("ContractSaleCube")
		private int contractSaleCube;
		@SerializedName("Arrears")
		private int arrears;
		@SerializedName("ContractStatus")
		private int contractStatus;
		/**
		 * The description arrives separately from contractStatus. Only the number drives the
		 * color, so the two are never compared.
		 */
		@SerializedName("ContractStatusDesc")
		private String contractStatusDesc;

		/**
		 * Colors are resolved through the Application returned by Utils.getApp, so no Context
		 * parameter is needed.
		 */
		public int getContractStatusColor() {
			Application app = Utils.getApp();
			// Statuses 1 to 6 each get their own color. Any other value falls to light grey,
			// including 0 when the key is absent.
			switch (contractStatus) {
				case 1:
					//执行中	1
					return ContextCompat.getColor(app, R.color.blue);
				case 2:
					//地磅待审	2
					return ContextCompat.getColor(app, R.color.red);
				case 3:
					//退场存档	3
					return ContextCompat.getColor(app, R.color.purple);
				case 4:
					//待签收	4
					return ContextCompat.getColor(app, R.color.green);
				case 5:
					//待审批	5
					return ContextCompat.getColor(app, R.color.orange);
				case 6:
					//未提交	6
					return ContextCompat.getColor(app, R.color.ps_color_grey);
				default:
					return ContextCompat.getColor(app, R.color.ps_color_light_grey);
			}
		}

		public String getContractGuid() {
			return contractGuid;
		}

		public void setContractGuid(String contractGuid) {
			this.contractGuid = contractGuid;
		}

		public String getContractID() {
			return contractID;
		}

		public void setContractID(String contractID) {
			this.contractID = contractID;
		}

		public String getCustomName() {
			return customName;
		}

		public void setCustomName(String customName) {
			this.customName = customName;
		}

		public String getBsNames() {
			return bsNames;
		}

		public void setBsNames(String bsNames) {
			this.bsNames = bsNames;
		}

		public int getContractCube() {
			return contractCube;
		}

		public void setContractCube(int contractCube) {
			this.contractCube = contractCube;
		}

		public int getContractSaleCube() {
			return contractSaleCube;
		}

		public void setContractSaleCube(int contractSaleCube) {
			this.contractSaleCube = contractSaleCube;
		}

		public int getArrears() {
			return arrears;
		}

		public void setArrears(int arrears) {
			this.arrears = arrears;
		}

		public int getContractStatus() {
			return contractStatus;
		}

		public void setContractStatus(int contractStatus) {
			this.contractStatus = contractStatus;
		}

		public String getContractStatusDesc() {
			return contractStatusDesc;
		}

		public void setContractStatusDesc(String contractStatusDesc) {
			this.contractStatusDesc = contractStatusDesc;
		}
	}
}
