package gallery;

/**
 * One image folder of the device: its name and the path of its newest image, used as the cover.
 */
public class Album {
    public String name;
    public String coverPath;
}
