package image;

/**
 * Marks a view that receives the bitmaps of the shared image loader.
 */
public interface ImageTarget {
}
