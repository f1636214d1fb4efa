// Replacement for skin-support's SkinCardViewInflater (skin.support, not served here): the inflater of
// skinnable CardView views given to SkinCompatManager; with only the default skin there is nothing
// to swap, so views inflate as they are.
package skin.support.app;

public class SkinCardViewInflater implements SkinLayoutInflater {
}
