// Replacement for skin-support's SkinAppCompatViewInflater (skin.support, not served here): the inflater of
// skinnable appcompat views given to SkinCompatManager; with only the default skin there is nothing
// to swap, so views inflate as they are.
package skin.support.app;

public class SkinAppCompatViewInflater implements SkinLayoutInflater {
}
