// Stand-in for the iFlytek MSC SDK's com.iflytek.cloud.InitListener (the SDK is not served).
package com.iflytek.cloud;

/** Told when an engine has initialised; code 0 means success. */
public interface InitListener {

    void onInit(int code);
}
