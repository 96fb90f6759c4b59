package gallery;

/**
 * One image of an album: its MediaStore id, display name, file path and whether it is picked.
 */
public class Image {
    public long id;
    public String name;
    public String path;
    public boolean isSelected;
}
