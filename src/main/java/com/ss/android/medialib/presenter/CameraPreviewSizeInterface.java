/*
 * Declares one method that takes a requested camera preview width and height.
 */
package com.ss.android.medialib.presenter;

public interface CameraPreviewSizeInterface {

	void setPreviewSize(int requestWidth, int requestHeight);

}
