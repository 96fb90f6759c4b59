// Stand-in for SimpleCropView's crop mode (CropImageView.CropMode): the shape of the crop frame.
package crop;

public enum CropShape {
    SQUARE
}
