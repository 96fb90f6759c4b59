// Stand-in for Huawei ML Kit's MLImageSegmentationSetting: the kind of segmentation asked for.
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationSetting {
    public static final int BODY_SEG = 0;

    private MLImageSegmentationSetting() { }

    public static class Factory {
        /** The stand-in does body segmentation only, so the type is not kept. */
        public Factory setAnalyzerType(int analyzerType) {
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting();
        }
    }
}
