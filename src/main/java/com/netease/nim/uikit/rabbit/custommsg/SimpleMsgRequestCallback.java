/*
 * Request callback that logs the result code of each message send through LogDispatcher, whether
 * it succeeded or failed.
 */
package com.netease.nim.uikit.rabbit.custommsg;

import com.netease.nimlib.sdk.RequestCallbackWrapper;

import app.logging.LogDispatcher;

public class SimpleMsgRequestCallback extends RequestCallbackWrapper<Void> {

	@Override
	public void onResult(int code, Void aVoid, Throwable throwable) {
		LogDispatcher.log("Send message error code: %s", code);
	}
}
