/*
 * Fills the privacy-page template's two placeholders with a fixed app name and owner.
 */
package com.privero.record.utils;

/**
 * 链接的存储文件
 */
public class UrlConst {

	private static final String APP_PRIVACY = "http://203.0.113.10/app/new_private.html?name=%s&owner=%s";
	/**
	 * 隐私协议
	 */
	public static String getAppPrivacy(){
		return String.format(APP_PRIVACY,"屏幕录制王","示例企业");
	}

}
