// Replacement for skin-support's SkinMaterialViewInflater (skin.support, not served here): the inflater of
// skinnable material design views given to SkinCompatManager; with only the default skin there is nothing
// to swap, so views inflate as they are.
package skin.support.design.app;

import skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {
}
