package camera;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * A running QR scan: the camera use case that feeds frames to the code reader, bound through
 * CameraX. {@link #stop()} detaches the reader and unbinds the use case, which releases the camera.
 */
public final class QrScanner {
    private final ProcessCameraProvider provider;
    private final ImageAnalysis analysis;

    public QrScanner(ProcessCameraProvider provider, ImageAnalysis analysis) {
        this.provider = provider;
        this.analysis = analysis;
    }

    public void stop() {
        analysis.clearAnalyzer();
        provider.unbind(analysis);
    }
}
