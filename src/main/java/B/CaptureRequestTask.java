package B;

import z.CaptureError;
import z.ImageFrame;

/** A single still-capture request: gets its frame, or the error that ended it. */
public interface CaptureRequestTask {

    void onImage(ImageFrame image);

    void onError(CaptureError error);
}
