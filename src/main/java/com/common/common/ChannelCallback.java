/*
 * Callback contract reporting whether a channel became ready or failed.
 */
package com.common.common;

public interface ChannelCallback {

	void onChannelReady();
	
	void onChannelError();
}
