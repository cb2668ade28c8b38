package com.dalrozo.vj.utils;

public interface DownloadListener2{
	
	public void onStart(String downloadUrl);
	
	public void onProgress(float downloadSize,float totalSize,String downloadUrl);
	
	public void onStop(String downloadUrl);
}
