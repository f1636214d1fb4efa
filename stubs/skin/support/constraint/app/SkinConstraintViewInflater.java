// Replacement for skin-support's SkinConstraintViewInflater (skin.support, not served here): the inflater of
// skinnable ConstraintLayout views given to SkinCompatManager; with only the default skin there is nothing
// to swap, so views inflate as they are.
package skin.support.constraint.app;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
}
