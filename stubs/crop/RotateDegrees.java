// Stand-in for SimpleCropView's CropImageView.RotateDegrees: a quarter turn either way.
package crop;

public enum RotateDegrees {
    ROTATE_90D(90),
    ROTATE_M90D(-90);

    private final int value;

    RotateDegrees(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
