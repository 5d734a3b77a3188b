// Stand-in for the iFlytek MSC SDK's com.iflytek.cloud.SynthesizerListener (the SDK is not served).
// The app passes none (null), so no callback is declared here.
package com.iflytek.cloud;

/** Progress callbacks of one synthesis. */
public interface SynthesizerListener {
}
