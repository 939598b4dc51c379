// Stand-in for Material's carousel debug keyline item (com.google.android.material.carousel): no members called.
package app.carousel;

public class CarouselItem {
}
