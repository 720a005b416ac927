package media;

/** A video's dimensions. */
public class VideoDimensions {
}
