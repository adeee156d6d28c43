/*
 * Integer rectangle that travels through Android Parcels; writeToParcel and the Parcel constructor
 * must keep the same Left, Top, Right, Bottom order, because the values are read back by position.
 */
package com.alrivel.zhst.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RECT implements Parcelable {
	public int Left;
	public int Top;
	public int Right;
	public int Bottom;

	@Override
	public String toString() {
		return "RECT{" + "Left=" + Left + ", Top=" + Top + ", Right=" + Right +
				", Bottom=" + Bottom + '}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.Left);
		dest.writeInt(this.Top);
		dest.writeInt(this.Right);
		dest.writeInt(this.Bottom);
	}

	public RECT() {
	}

	protected RECT(Parcel in) {
		this.Left = in.readInt();
		this.Top = in.readInt();
		this.Right = in.readInt();
		this.Bottom = in.readInt();
	}

	/**
	 * The static CREATOR that Android uses to rebuild RECT objects and arrays; it delegates to the
	 * protected Parcel constructor.
	 */
	public static final Parcelable.Creator<RECT> CREATOR = new Parcelable.Creator<RECT>() {
		@Override
		public RECT createFromParcel(Parcel source) {
			return new RECT(source);
		}

		@Override
		public RECT[] newArray(int size) {
			return new RECT[size];
		}
	};
}
