/*
 * Holds four static arrays of attribute ids, each named after a kind of view. When such an array
 * is passed to obtainStyledAttributes, each attribute is read at the index of its position in the
 * array.
 */
package app.epg;

import hu.galbefen.tarrmobiltv.R;

public abstract class ThemeAttrs {
    public static final int[] inputViewAttrs = {R.attr.inputPlaceholder, R.attr.inputTitle, R.attr.inputType};
    public static final int[] imageViewAttrs = {R.attr.cropToCircle, R.attr.blurBackground};
    public static final int[] toolbarAttrs = {R.attr.menu, R.attr.navigationIcon, R.attr.title};
    public static final int[] episodesViewAttrs = {R.attr.columns};
}
