#!/bin/bash
# Build step run by Maven (exec-maven-plugin, phase generate-sources). It does what the Android Gradle
# plugin would do for this app, with Debian's aapt v1:
#   1. puts each AAR's classes.jar (and libs/*.jar) where javac, kotlinc and surefire see them;
#   2. copies the sources that compile into target/included-src (not-compiled.txt lists the others);
#   3. links the app's and the AARs' resources into target/resources.ap_ and writes the R classes.
# Usage: android-resources.sh <basedir> <build dir>
set -euo pipefail
base="$1"; out="$2"
framework=/usr/share/android-framework-res/framework-res.apk

unpack_classes() { # <aar dir> <classes dir>
  local dir="$1" dest="$2"
  mkdir -p "$dest"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$dest"
    # kotlinc finds a library's top-level functions (lifecycleScope, doAfterTextChanged) through it
    { [ -f "$jar" ] && unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null; } || true
  done
  return 0
}

for kind in aar aar-test; do
  rm -rf "${out:?}/$kind"; mkdir -p "$out/$kind"
  for file in "$out/$kind-files"/*.aar; do
    [ -f "$file" ] && unzip -qo "$file" -d "$out/$kind/$(basename "$file" .aar)"
  done
done
for dir in "$out"/aar/*/; do unpack_classes "$dir" "$out/classes"; done
for dir in "$out"/aar-test/*/; do unpack_classes "$dir" "$out/test-classes"; done

# 2. sources that compile
rm -rf "$out/included-src"
cp -r "$base/src/main/java" "$out/included-src"
grep -v '^\s*\(#\|$\)' "$base/not-compiled.txt" | while read -r path; do
  rm -f "$out/included-src/$path"
done

# 3. resources. aapt v1 reads neither some newer value forms nor forward @id references, so the
# AARs' copies are rewritten (never the app's own res).
rm -rf "$out/aar-res" "$out/generated-sources/r"
mkdir -p "$out/aar-res" "$out/generated-sources/r"
res_args=(-S "$base/src/main/res")
packages=()
for dir in "$out"/aar/*/; do
  name=$(basename "$dir")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$out/aar-res/$name"
  find "$out/aar-res/$name" -path '*/values*' -name '*.xml' -exec perl -pi -e \
    's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="$1"#g' {} +
  find "$out/aar-res/$name" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
  res_args+=(-S "$out/aar-res/$name")
done
packages+=(com.jalbedor.module.arcode com.jalbedor.module.three com.jalbedor.module.base com.yzq.zxinglibrary)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" -I "$framework" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra"
