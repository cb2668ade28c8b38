/*
 * Contract for replies to ApiClient calls: the start, progress and failure hooks do nothing by
 * default, while subclasses must handle parsed success and server-reported errors.
 */
package com.dalrozo.vj.api;

import com.dalrozo.vj.outside.android.xutils.exception.HttpException;

public abstract class ApiCallback<E> {
    
    public void onStart() {}
    
    public void onLoading(long total, long current, boolean isUploading) {} 
    
    public void onFailure(HttpException ex, String strMsg) {}
    
    /**
     * ApiClient.handleResponse always passes uncached as true.
     */
    public abstract void onSuccess(E data, boolean uncached);

    public abstract void onError(String code, String strMsg);

}
