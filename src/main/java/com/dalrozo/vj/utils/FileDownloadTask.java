/*
 * Performs one HTTP request on an AsyncTask worker thread and records its outcome as an errorCode
 * and responseContent pair. The constructor opens and configures the connection without
 * connecting. The caller then sets savePath, fileName and, optionally, enableNotification, and
 * passes the notification builder, manager, pending intent and context to execute. run() adds a
 * Range header when a non-empty .tmp file exists. It then either streams the body into
 * savePath/fileName.tmp and renames that file on success (request types 0 and 2), or reads the
 * body as text (type 1). Failures are mapped to codes by setErrorMessage, and onPostExecute passes
 * every result except code -1 to DownloadIntentFactory.sendResult with a DownloadInfo rebuilt from
 * the task's fields.
 */
package com.dalrozo.vj.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.dalrozo.vj.model.DownloadInfo;
import com.dalrozo.vj.model.DownloadIntentFactory;

/**
 * Raw AsyncTask: the typed framework callbacks receive Object values and forward them to
 * setupAndRun, finishDownload and handleProgressUpdate.
 */
public class FileDownloadTask extends AsyncTask
{ 
    /**消息处理句柄*/
	private Handler handler = null;
	
	/**
	 * Set when connection setup or a step of run fails. run does nothing if it is already set, and
	 * the copy loop stops when it sees it.
	 */
	private boolean cancelled = false;
	/**访问路径的Url对象    **/
	private URL url = null ;
	
	/**访问路径的字符串     **/
	private String urlString = null;
	
	private HttpURLConnection connection = null ;
	
	/**
	 * Milliseconds; applied to the connection in initConnection together with readTimeout.
	 */
	private int connectTimeout = 10000;
	
	private int readTimeout = 10000;
	//通过此参数设置Post还是GET
	private String requestMethod = "GET";
	
	/**
	 * 0 and 2 save the body to a file and 1 reads it as text. Any other value leaves errorCode at
	 * -1, so finishDownload reports nothing.
	 */
	private int requestType = 0;
	
	private String content = null;
	
	/**下载文件的保存路径 **/
	private String savePath = null;
	
	/**下载文件的保存名字 **/
	private String fileName = null;
	
	private String logTag = "XlmobiNet";
	
	/**
	 * Headroom passed to StorageUtils.hasEnoughSpace before every chunk is written.
	 */
	private int reserveSize = 20;
	
	/**成功、失败情况下代码的记录   ***/
	private int errorCode = -1;
	
	/**
	 * Echoed into DownloadInfo. The value "requestFrameWork" also limits file saving to
	 * application/zip responses.
	 */
	private String requestAction = null;
	
	//成功、失败情况下响应内容的记录
	private String responseContent = null;
	//是否需要开启下载进度条
	private boolean showNotification = false;
	
	/**
	 * Supplied as params[2] to execute and attached to every progress notification.
	 */
	private PendingIntent pendingIntent = null;
	
	/**
	 * Expected byte total, set when progress starts; the percentage is computed by dividing by it.
	 */
	private float totalSize = 0;
    
	private Context context = null;
	 
	private String title = null;
	 
	/**
	 * Every task uses id 1, so all tasks update and cancel the same notification.
	 */
	private int notificationId = 1;
	 
	/**
	 * Copied unchanged into the DownloadInfo built for the result.
	 */
	private int retryCount = 0;
	private Notification.Builder notificationBuilder;
	
	/**
	 * Opaque value handed back to each DownloadListener callback.
	 */
	private String extraData;
	/**
	 * 构造函数
	 * @param urlString    请求的访问路径
	 */
	public FileDownloadTask(Handler handler,String urlString,int requestType,String title,String requestAction,int retryCount,Context context,String extraData)
	{
		this.handler = handler;
		this.urlString = urlString;
		this.requestType = requestType;
		this.title = title;
		this.requestAction = requestAction;
		this.retryCount = retryCount;
		this.context = context;
		this.extraData = extraData;
		LogUtil.debug(logTag,"XlmobiNet()");
		initConnection();
	}
	
	/**
	 * handType 0 starts progress (currentProgress is then the expected total), 1 updates it with
	 * bytes so far, and 2 cancels it. Nothing happens unless enableNotification was called, and
	 * the listener callbacks sit inside that same check, so without notifications the listener is
	 * never told anything.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void updateProgressNotification(int handType,float currentProgress)
	{
		if(showNotification)
		{
			switch(handType)
			{
			   case 0:
				   LogUtil.debug(logTag, "sendMessage() -- init the progressbar");
				   totalSize = currentProgress;
				   if(notificationBuilder!=null&&mNotifyManager!=null
						   &&context!=null&&pendingIntent!=null)
				   {
					   notificationBuilder.setSmallIcon(2130837504);
					   notificationBuilder.setContentTitle(title);
					   notificationBuilder.setContentText("已下载:"+"0%");
					   notificationBuilder.setContentIntent(pendingIntent);
					   notificationBuilder.build();
					   mNotifyManager.notify(notificationId, notificationBuilder.build());
				   }
				   // onStart fires even when the notification objects are missing, as long as
				   // notifications are enabled.
				   if(listener!=null){
					   listener.onStart(extraData);
				   }
				   break;
			   case 1:
				   if(notificationBuilder!=null&&mNotifyManager!=null
				      	 &&context!=null&&pendingIntent!=null)
				   {
					   // Example: 512 of 2048 bytes gives (512/2048)*100 = 25, shown as 25%.
					   int percent = (int)((currentProgress/totalSize) * 100);
					      notificationBuilder.setContentTitle(title);
					      notificationBuilder.setContentText("已下载:"+percent+"%");
					      notificationBuilder.setContentIntent(pendingIntent);
					      notificationBuilder.build();
					      mNotifyManager.notify(notificationId, notificationBuilder.build());
					      if(listener!=null){
					    	  listener.onProgress(currentProgress, totalSize,extraData);
					      }
				   }
				   
				   break;
			   case 2:
			          // onStop is only called when a NotificationManager was supplied.
			          if(mNotifyManager!=null)
			          {
			              mNotifyManager.cancel(notificationId);
			              if(listener!=null){
			            	  listener.onStop(extraData);
			              }
			          }
			       	   break;
			}
		}   
	}
    
	/**
	 * Supplied as params[1] to execute; without it no notification is posted or cancelled.
	 */
	private NotificationManager mNotifyManager;
	
	/**
	 * 对产生的错误代码进行转换
	 * @param errorCode     产生的错误代码
	 */
	private void setErrorMessage(int errorCode,Object errorInfo)
	{
		
		String errorMessage = null;
		switch (errorCode) {
			case 403:
				errorMessage = "Error:亲，连接服务出错！\r\n"+"请求被服务器禁止!";
				break;
			case 404:
				errorMessage ="Error:访问路径出错!";
				break;
			case 408:
			case 504:
				errorMessage ="Error:网络连接超时!";
				break;
			case 500:
				errorMessage ="Error:服务器出错!";
				break;
			case 100005:
				errorMessage ="Error:亲，下载失败！\r\n"+"操作文件出错!";
				break;
			case 100002:
				errorMessage ="Error:亲，下载失败！\r\n"+"网络出现异常!";
				break;	
			case 100003:
				errorMessage ="Error:亲，下载失败！\r\n"+"字符编码出错!";
				break;
			case 100006:
				//将运行异常中的错误消息发送
				if(errorInfo!=null){
				   // run passes the caught RuntimeException here, so the cast holds for that
				   // caller.
				   errorMessage = ((RuntimeException)errorInfo).getMessage(); 
				}else{
				   errorMessage = "Error:未知错误! ErrorCode:"+this.errorCode;	
				}	
				break;
			case 100007:
			case 100008:
				break;
			case 100009:
				errorMessage ="Error:亲，下载失败！\r\n"+"请求的地址端口号有错误!";
				break;
			case 100015:
				errorMessage ="Error:下载数据失败!";
				if(errorInfo!=null){
				    errorMessage = String.valueOf(errorInfo);
				}
				 break;
			case 100010:
				errorMessage ="Error:亲，下载失败！\r\n"+"内存卡空间不足!";
				if(errorInfo!=null){
				    errorMessage = String.valueOf(errorInfo);
				}
				break;
			case 100030:
				errorMessage ="Error:未知错误!";
				break;
			case -1:
				errorMessage ="Error:服务器响应出错!"; 
				break;
		    default:
			    errorMessage ="Error:未知错误! ErrorCode:"+errorCode;		
			    break;
		}
		
		// Both are stored at the end, so a later call replaces both the code and the text of an
		// earlier one.
		this.errorCode = errorCode;
		this.responseContent = errorMessage;
		LogUtil.debug(logTag,"handlerMessage() -- the responseContent:"+responseContent);
	}
	 /**
	  * Static, so one listener is shared by every task; setListener replaces it for all of them.
	  */
	 public static DownloadListener listener;
	 
	 public static void setListener(DownloadListener listener){
			FileDownloadTask.listener = listener;
	 }
	 
	/**
	 * 初始化服务器连接
	 */
	private void initConnection()
	{  
		// Only creates and configures the connection; nothing is sent until run connects. An empty
		// URL or a setup failure marks the task cancelled with code 100000 or 100001, so run skips
		// its work and finishDownload reports that code.
		try {
			LogUtil.debug(logTag,"init()");
			if(urlString!=null&&!"".equals(urlString.trim()))
			{
			   LogUtil.debug(logTag,"init() -- the url is:"+urlString);
			   url = new URL(urlString);
			   //连接服务器
			   if(!DeviceInfo.isWap(context)){
			     // On a WAP network the connection goes through an HTTP proxy instead.
			     connection = (HttpURLConnection) url.openConnection();
			   }else{
				  Proxy proxy = new Proxy(Proxy.Type.HTTP,new InetSocketAddress("10.0.0.172", 80));
			      connection = (HttpURLConnection) url.openConnection(proxy);
			   }
			   //自动处理重定向
			   connection.setInstanceFollowRedirects(true);
			   //设置连接超时时间
			   connection.setConnectTimeout(connectTimeout);
			   //设置连接读取时间
			   connection.setReadTimeout(readTimeout);
			   //设置请求方式
			   connection.setRequestMethod(requestMethod);
			   //设置请求的属性
			   connection.addRequestProperty("Content-Type", "application/x-wwww-form-urlencoded");
			}else{
				cancelled = true;
				errorCode = 100000;
				responseContent = "Error:下载地址为空!";
			}
		} catch (MalformedURLException e) { 
			LogUtil.printException(e);
			cancelled = true;
			errorCode = 100001;
			responseContent = "Error:与服务器建立连接失败!";
		} catch (IOException e) {
			LogUtil.printException(e);
			cancelled = true;
			errorCode = 100001;
			responseContent = "Error:与服务器建立连接失败!";
		}
	}
    
    /**
     * 写请求的条件信息至服务器
     * @throws IOException
     */
    private void prepareRangeRequest() throws UnsupportedEncodingException,IOException,Exception
    { 
    	  // Resumes only when the savePath directory exists and savePath/fileName.tmp is
    	  // non-empty. savePath must already be set: new File(null) throws NullPointerException,
    	  // which run reports as 100006.
    	  boolean isContinue = false;
    	  File f = null;
    	  File destFile = new File(savePath);
          if(destFile.exists()){
        	  f = new File(destFile,fileName+".tmp");
        	  if(f.exists()&&f.length()>0){
        		  isContinue = true;
        	  }
          }
          LogUtil.debug(logTag,"writeContent() -- the content is:"+content);
          LogUtil.debug(logTag,"writeContent() -- the (savePath+fileName) is:"+savePath+fileName);
          long current =0;
          //continue download
          if(isContinue){
        	  //开始位置
        	  current = f.length();
        	  // Example: a 4096-byte temp file sends "Range: bytes=4096-", asking for the rest of
        	  // the file. Request properties must be added before connect.
        	  connection.addRequestProperty("Range","bytes=" + current + "-");
        	  LogUtil.debug(logTag,"writeContent() -- Range bytes:" +current);
        	  // Connects explicitly only when resuming; otherwise the getResponseCode call in run
        	  // opens the connection.
        	  connection.connect();
          }
          printHeaders();
    }
   
    /**
     * Streams the response into the temp file, renames it to fileName and sets 100008. Bodies that
     * are not saved are read as JSON text and reported as 100015. A missing path, name or stream
     * throws RuntimeException, which run turns into 100006 with that message.
     */
    private void downloadFile()throws IOException,RuntimeException,FileNotFoundException
    { 
    	 LogUtil.debug(logTag,"download() -- the savePath is:"+savePath);
    	 if(savePath!=null&&!"".equals(savePath.trim()))
	     { 
	     }else{
	    	 throw new RuntimeException("Error:下载文件保存的路径为空!");
	     }
 		 InputStream is = null;
		  
 		 File destFile = new File(savePath);
 		 if(!destFile.exists()){
 			LogUtil.debug(logTag,"download() -- the savePath is not exist ,start create..");
 			// If the directory cannot be created, the FileOutputStream below throws
 			// FileNotFoundException, which run reports as 100005.
 			destFile.mkdirs();
 			LogUtil.debug(logTag,"download() -- the savePath is not exist ,create success.. exist is:"+destFile.exists());
 		 }
 		 LogUtil.debug(logTag,"download() -- the savePath exist is:"+destFile.exists());
 		 
    	 if(fileName!=null&&!"".equals(fileName.trim()))
	     { 
	     }else{
	    	 throw new RuntimeException("Error:下载文件保存的文件名为空!");
	     }
    	 is = connection.getInputStream();  
    	 if(is!=null)
	     {
   	     }else{
   	    	 throw new RuntimeException("Error:从服务器端获取数据出错!");
         }  
   	     //将获取的数据转换为文件类型	
   	     LogUtil.debug(logTag,"download() -- the fileName is:"+fileName);
    	 File f = new File(destFile,fileName+".tmp");
   		 LogUtil.debug(logTag,"download() -- the saveFile is:"+f.getAbsolutePath());	
   		 // Only a partial answer (206) continues the temp file; a whole one (200) starts it again.
   		 FileOutputStream ops = new FileOutputStream(f,connection.getResponseCode()==HttpURLConnection.HTTP_PARTIAL);
   	    
   		 byte[] b = new byte[1024];
   		 int buffLength = 0;
   	     int current = 0;
   	     
   	     // current starts at the temp file's length. After a 200 response the stream above has
   	     // already truncated the file to 0; after a 206 it keeps the bytes already saved, so
   	     // progress counts the whole file.
   	     if(f.exists()){
   	    	 LogUtil.debug(logTag,"download() -- the tmp file is exist!");
   	    	 current = (int) f.length();
   	     }
		 // getContentLength returns -1 when unknown. For a 206 response it is only the remaining
		 // length, which the Content-Range total below replaces.
		 int fileLength = connection.getContentLength(); 
		 LogUtil.debug(logTag,"download() -- the content length is:"+fileLength); 
   	     printHeaders();
   	     
		 if(fileLength==-2){
			 errorCode = 100021;
			 ops.flush();
			 is.close();
			 ops.close();
		 }else{
		     String rangelength = connection.getHeaderField("Content-Range");
		     LogUtil.debug(logTag,"download() -- rangelength is:"+rangelength);
   		     //获取内容大小
   		     //如果rangelength！=null
   		     if(rangelength!=null&&!"".equals(rangelength.trim())&&rangelength.contains("/")){
   		    	  // Example: "bytes 4096-9999/10000" gives "10000" after the last slash, so the
   		    	  // progress total is the full file size.
   		    	  String str = rangelength.substring(rangelength.lastIndexOf("/")+1);
   		    	  try
   		    	  {
   		    	      // A non-numeric total such as "*" keeps the Content-Length value.
   		    	      fileLength = Integer.valueOf(str);  
   		    	  }catch(NumberFormatException e){
   		    		  LogUtil.printException(e);
   		    	  }
   		     }

   		     LogUtil.debug(logTag,"download() -- start@@@ write the data to local~ the fileLength is:"+fileLength);
   		     // 1 for phone memory, 0 for external storage, or -1 when there is no path; passed to
   		     // the space check for each chunk.
   		     int type = this.getSaveMode();
   		     if(type==-1){
				 throw new RuntimeException("Error:下载文件保存的路径为空!");
   		     } 
   		    String contentType = connection.getContentType();
   		    LogUtil.debug(logTag,"download() -- contentType:"+contentType);
   		    // The body is saved only when a content type is present and requestAction is set. A
   		    // requestFrameWork request additionally needs the type to be exactly
   		    // "application/zip". Any other response is read as a JSON reply.
   		    if(contentType!=null
			 &&requestAction!=null
			 &&(!requestAction.equals("requestFrameWork")||contentType.equals("application/zip"))){
				 //注册进度条消息
				 updateProgressNotification(0, fileLength);
				 while ((buffLength=is.read(b))!=-1) { 
					 if(cancelled){
						 break;
					 }
					 current+=buffLength;
					 // Free space is checked before every write of up to 1024 bytes. When space
					 // runs short, code 100010 is recorded with a phone or card message depending
					 // on requestType, and current is reset to 0 so the temp file is deleted
					 // below.
					 if(StorageUtils.hasEnoughSpace(type,reserveSize)){
						  ops.write(b,0,buffLength); 
						  updateProgressNotification(1, current);
					 }else{
						  LogUtil.error(logTag,"download() -- the free space is not enough");
						  updateProgressNotification(2, 0);
						  String errorInfo = null;
						  if(requestType==1){
							  errorInfo = "Error:亲，下载失败！\r\n"+"手机内存空间不足!"; 
						  }else{
							  errorInfo = "Error:亲，下载失败！\r\n"+"内存卡空间不足!"; 
						  }
						  setErrorMessage(100010,errorInfo);	
						  current = 0;
						  break;
					 }
				 } 
				 LogUtil.debug(logTag,"download() -- end@@@ write the data to local");
				 is.close();
				 ops.flush();
				 ops.close(); 
				 connection.disconnect(); 
				 // current includes resumed bytes, so any non-zero total renames the temp file and
				 // reports success.
				 if(current>0){
					 File f2 = new File(destFile,fileName);
					 LogUtil.debug(logTag,"download() -- f is:"+f2.getAbsolutePath());	
					 // An existing file with the final name is removed first, so the rename gives
					 // that name to the new content.
					 if(f2.exists()){
						 f2.delete();
					 }
				     f.renameTo(f2);
					 errorCode = 100008;
					 updateProgressNotification(2, 0);
					 LogUtil.debug(logTag,"download() -- the file name is:"+f.getAbsolutePath());  
				 }else{
					f.delete();
				 }
				 // Returning here skips the 100015 step below, so 100008 or 100010 stays as the
				 // result.
				 return;
			 }else{
				  //采用json的格式来传递
			     String str = readResponseBody();
			     LogUtil.debug(logTag,"download() -- the str is:"+str);	
				 try{
					 // A result of 0 or 2 replaces the text with the "msg" field, and other
					 // results keep the raw JSON. Text that cannot be parsed becomes a fixed
					 // message.
					 int result = this.parseResultCode(str);
					 if(result == 0||result==2){
					     str = parseMessage(1,str);
					 }
				 }catch(JSONException e)
				 {
					LogUtil.printException(e);
					str = "Error:暂时没有合适的广告内容!";
				 }
				 responseContent = str;
			 }
			 // Every path that does not save the body ends as 100015 with responseContent as its
			 // message, because setErrorMessage prefers the text it is given.
			 setErrorMessage(100015,responseContent);
			 ops.flush();
			 is.close();
			 ops.close();
		 }
    }
    
    /**
     * 读取响应的信息
     * @return
     * @throws UnsupportedEncodingException
     * @throws IOException
     */
    private String readResponseBody() throws UnsupportedEncodingException, IOException
    {       
    	   String result = null;
    	   // Decodes the body as UTF-8 and joins the lines with no separator, so a body "a\nb"
    	   // returns "ab". The connection is disconnected afterwards.
    	   BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
    	   String line;
	       if(reader != null ){
		      StringBuilder builder = new StringBuilder();
          
		      while((line = reader.readLine()) != null)
		      {
			 	  builder.append(line);
		      }
		
		      connection.disconnect();
		      result = builder.toString();
	       }else{
	    	  connection.disconnect();
	       }
	       return result;
    }
    
	private int getSaveMode()
	{ 
		if(savePath!=null&&!"".equals(savePath.trim())){
			
		}else{
			return -1;
		}
		//判断是储存在手机上，还是SD卡上   0:for EXTERN MEMORY 1:for PHONE MEMORY
		if(savePath.startsWith("/data/data")){
			return 1;
		}else{
			return 0;
		}
	}
	
	/**
	 * 打印响应头信息
	 */
	private void printHeaders()
	{
		// Logs each header with its name as the tag and its values joined without separators. The
		// null key, which holds the status line, is skipped.
		if(connection!=null)
		{
			Map<String,List<String>> headers = connection.getHeaderFields();
			if(headers==null){
				LogUtil.error(logTag,"printHeaders() -- the headers is null;");
			}else{
				for(String key : headers.keySet()){
					if(key!=null){
						List<String> values = headers.get(key);
						StringBuffer buffer = new StringBuffer();
						if(values!=null){
							for(int i=0;i<values.size();i++){
								buffer.append(values.get(i));
							}
						}
						LogUtil.info(key,buffer.toString());
					}
				}
			}
		}
	}
	
	/**
	 * Runs on the main thread after run. An errorCode of -1 means no step set a result, so it is
	 * only logged. Any other code, success or failure, goes to sendResult through this.handler.
	 */
	protected void finishDownload(Void result) {
		  super.onPostExecute(result);
		  //关闭通知
		  updateProgressNotification(2, 0);
		  if(errorCode==-1){
			  LogUtil.error(logTag,"onPostExecute() -- the what is:"+errorCode+";  the error is:"+responseContent);
		  }else{
			  LogUtil.error(logTag,"onPostExecute() -- the what is:"+errorCode+";  the error is:"+responseContent);
			  // retryCount is the value given to the constructor, so any retry counting is done by
			  // whoever reads the DownloadInfo.
			  DownloadInfo ri = buildRequestInfo();
			  DownloadIntentFactory.sendResult(this.errorCode,this.handler,this.responseContent,ri);
		  }
	}
	
	protected void handleProgressUpdate(Integer... values) {
		  super.onProgressUpdate(values);
	}
	
	private DownloadInfo buildRequestInfo()
	{
		// Collects the request settings (URL, method, type, save location, action, retry count) so
		// the result carries a full description of the request.
		DownloadInfo ri = new DownloadInfo();
		ri.setTitle(title);
		ri.setContent(content);
		ri.setRequestMethod(requestMethod);
		ri.setUrl(urlString);
		ri.setRequestType(requestType);
		ri.setSaveDir(savePath);
		ri.setFileName(fileName);
		ri.setRequestAction(requestAction);
		ri.setRetryCount(retryCount);
		return ri;
	}
	
	 
	 public void run()
	 {
		 LogUtil.debug(logTag,"run()");
		 // If initConnection already failed, errorCode and responseContent are set, and
		 // finishDownload reports them without any network work.
		 if(!cancelled){
			    try {
			    		String resultStr = null;
			    		prepareRangeRequest();
			    		//从服务器中获取数据
			    		int responseCode = connection.getResponseCode();
		    			LogUtil.debug(logTag,"run() -- the responseCode is:"+responseCode); 
		    			// Statuses 200–399 proceed, including 206 for a resumed download. Any
		    			// other status becomes its own code, for example 404.
		    			if(responseCode>=200&&responseCode<400)
		    			{
		    			    switch (requestType) {
			    		    case 0:
			    		    case 2:	
			    			    downloadFile();
			    			    break;
			    		    case 1:
			    			    resultStr = this.readResponseBody();
			    			    // Text requests succeed with the whole body as responseContent.
			    			    errorCode = 100008;
			    			    responseContent = resultStr;
			    			    LogUtil.debug(logTag,"run() -- the responseContent is:"+responseContent);
			    			    break;		
			    		    }
		    			}else{
		    			    setErrorMessage(responseCode, null);		    				  
		    			}
		        } catch(SocketTimeoutException e1){ 
		        	// These IOException subtypes must be caught before the general IOException;
		        	// Java rejects the catches in the other order. Timeouts are reported as 504.
		        	LogUtil.error(logTag,"SocketTimeoutException");
		        	LogUtil.printException(e1);
					//发送错误消息
					setErrorMessage(504, null);
					//取消掉本次的下载
					cancelled = true;
				} catch (SocketException e) {
							LogUtil.error(logTag,"SocketException");
							//发生错误的处理
						    setErrorMessage(100002, null);	
							LogUtil.printException(e);
							cancelled = true;
				} catch (UnsupportedEncodingException e) {
							LogUtil.error(logTag,"UnsupportedEncodingException");
							LogUtil.printException(e);
							//发生错误的处理
							setErrorMessage(100003, null); 	
							cancelled = true;
				} catch (IOException e) {
							LogUtil.error(logTag,"IOException");
							//发生错误的处理
							setErrorMessage(100005, null); 		
							LogUtil.printException(e);
							cancelled = true;
				} catch (RuntimeException e) {
							LogUtil.error(logTag,"RuntimeException");
							//发生错误的处理
							setErrorMessage(100006, e); 		
							LogUtil.printException(e);
							cancelled = true;
				} catch(Exception e){
					    LogUtil.printException(e);
				        //发生错误的处理
					    setErrorMessage(100030, e); 	
				}
		 }
	 }
	  
    /**
	 * 设置下载文件的保存路径
	 * @param savePath  文件的保存路径
	 */
	public void setSavePath(String savePath) {
		// Must be set before execute, because prepareRangeRequest builds a File from it before
		// downloadFile's own empty check.
		this.savePath = savePath;
	}
	
	public void setFileName(String fileName){ 
		// The temp file is this name plus ".tmp" in the same directory, and it is renamed to this
		// name on success.
		this.fileName = fileName;
	}

	public void setRequestMethodName(String requestMethodName)
    { 
	    LogUtil.debug(logTag,"setRequestMethodName() -- the requestMethodName is:"+requestMethodName.toUpperCase());
		// Accepts GET or POST in any case and with surrounding spaces, storing the argument as
		// given; anything else throws RuntimeException.
		if(requestMethodName!=null&&(requestMethodName.trim().toUpperCase().equals("GET")||requestMethodName.toUpperCase().trim().equals("POST")))
		{
			this.requestMethod = requestMethodName;
		}else{
			throw new RuntimeException("Error:http请求服务器方式不合法!");
		}
	}
	
	/**
	 * 设置需要发送的内容
	 * @param str
	 */
	public void setContent(String str){
		// Logged in prepareRangeRequest and copied into the DownloadInfo built for the result.
		this.content = str;
	}
	
	/**
	 * 解析Json中的返回结果
	 * @param jsonStr
	 * @return
	 */
	public  int parseResultCode(String jsonStr) throws JSONException { 
		      int code; 
			  JSONObject jsonObject = new JSONObject(jsonStr); 
			  //获取返回的状态
			  code = jsonObject.getInt("result");   
			  return code;
	}
	
	public  String parseMessage(int msgType,String jsonStr) throws JSONException
	{	  
			  // Returns null for empty text or for any msgType other than 1; type 1 reads the
			  // "msg" field.
			  String value = null;
			  if(jsonStr==null||"".equals(jsonStr.trim())){
			  }else{
			      JSONObject jsonObject = new JSONObject(jsonStr);
				  if(jsonObject!=null){
				        switch (msgType) { 
					     case 1:
						    //获取广告的正文
						    value = jsonObject.getString("msg");
						    break;
						 }
				  }
			  }
			  return value;
	}
	
	public  void enableNotification()
	{
		// Must be called before execute. Without it, neither notifications nor listener callbacks
		// happen.
		this.showNotification = true;
	}
 
	@Override
	protected Object doInBackground(Object... params) {
		// Runs on the AsyncTask worker thread, so all network and file work in run stays off the
		// main thread.
		return setupAndRun(params);
	}


	protected Void setupAndRun(Object... params){
		// Expects four params in this order: Notification.Builder, NotificationManager,
		// PendingIntent, Context. A shorter array throws here, outside run's exception handling.
		// The context given here replaces the constructor's, but initConnection has already used
		// the constructor's context.
		if(params!=null&&params.length>0){
			notificationBuilder = (Notification.Builder) params[0];
			mNotifyManager = (NotificationManager)params[1];
			pendingIntent = (PendingIntent)params[2];
			context = (Context) params[3];
		}
		LogUtil.debug(logTag,"doInBackground -- context is:"+context);
		run();
		return null;
	}


	@Override
	protected void onPostExecute(Object result) {
		 // The result is always null, because setupAndRun returns null.
		 finishDownload((Void)result);
	}


	@Override
	protected void onProgressUpdate(Object... values) {
		handleProgressUpdate((Integer[])values);
	}
}
