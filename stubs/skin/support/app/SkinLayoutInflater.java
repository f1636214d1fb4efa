// Replacement for skin-support's SkinLayoutInflater (skin.support, not served here): the type of the
// view inflaters given to SkinCompatManager.
package skin.support.app;

public interface SkinLayoutInflater {
}
