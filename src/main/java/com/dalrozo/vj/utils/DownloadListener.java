/*
 * The callbacks a download reports through, each naming its task by id; onProgress gives both
 * sizes as floats.
 */
package com.dalrozo.vj.utils;

public interface DownloadListener{
	
	public void onStart(String taskId);
	
	public void onProgress(float downloadSize,float totalSize,String taskId);
	
	public void onStop(String taskId);
}
