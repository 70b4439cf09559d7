package com.lorririx.locker.domain;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Holds a LockInfoItem together with a Bitmap so both can be passed around as one object.
 */
public class InfoAndBitmap implements Serializable{

	private static final long serialVersionUID = -8617056864021398103L;
	private LockInfoItem lockInfo;
	// Bitmap is not Serializable: it is left out when the object is serialized.
	private transient Bitmap bitmap;
	/**
	 * @return the lockInfoItem
	 */
	public LockInfoItem getLockInfoItem() {
		return lockInfo;
	}
	/**
	 * @param lockInfo the lockInfoItem to set
	 */
	public void setLockInfoItem(LockInfoItem lockInfo) {
		this.lockInfo = lockInfo;
	}
	/**
	 * @return the bitmap
	 */
	public Bitmap getBitmap() {
		return bitmap;
	}
	/**
	 * @param bitmap the bitmap to set
	 */
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	
}
