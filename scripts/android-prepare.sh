#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after maven-dependency-plugin copied every AAR to
# target/aar/main/ (compile+runtime scope) and target/aar/test/ (test scope).
#   0. each AAR is unzipped into a folder of its own name (once);
#   1. classes.jar and libs/*.jar of main AARs are unzipped into target/classes, those of test AARs
#      into target/test-classes: both folders are on kotlinc's, javac's and surefire's class path.
#      META-INF/*.kotlin_module files get a per-AAR name, so that AARs with the same Kotlin module
#      name do not overwrite each other (kotlinc needs them to find top-level functions);
#   2. the app's res/ and every AAR's res/ are copied to target/aapt/res/, the app manifest is merged
#      with the libraries' (merge-manifest.pl) into target/aapt/AndroidManifest.xml, and all of it is
#      scrubbed for aapt v1 (scrub-res.pl says how);
#   3. aapt package: app res first, then every library res as an overlay; the app's R.java into
#      target/generated-sources/aapt and the resources apk Robolectric loads, target/aapt/resources.ap_;
#      r-classes.pl adds an R for every library package (read from the AAR's AndroidManifest.xml).
# usage: android-prepare.sh <target dir> <AndroidManifest.xml> <app res dir> <framework-res.apk>
set -euo pipefail
TARGET=$1 MANIFEST=$2 APP_RES=$3 FRAMEWORK=$4
SCRIPTS=$(cd "$(dirname "$0")" && pwd)
AAR=$TARGET/aar
GEN=$TARGET/generated-sources/aapt
OUT=$TARGET/aapt

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

# unzip exits 11 when a pattern matches nothing and 1 on mere warnings: both are fine here
uz() { local rc=0; unzip -qq -o "$@" 2>/dev/null || rc=$?; [ $rc -eq 0 ] || [ $rc -eq 1 ] || [ $rc -eq 11 ]; }

# ---- 0. unzip the AARs ---------------------------------------------------------------------------
# target/ only ever grows (copy-dependencies leaves old versions behind): after a dependency change
# its AAR classes and res would mix with the new ones, so refuse and ask for a clean build.
AAR_LIST=$(cd "$AAR" && ls main/*.aar test/*.aar 2>/dev/null | sort)
if [ -f "$AAR/.classes-unpacked" ] && [ "$(cat "$AAR/.classes-unpacked")" != "$AAR_LIST" ]; then
  echo "The AAR dependencies changed since target/ was filled: run 'mvn clean' (or rm -rf target)." >&2
  exit 1
fi
for f in "$AAR"/main/*.aar "$AAR"/test/*.aar; do
  [ -f "$f" ] || continue
  d=${f%.aar}
  [ -d "$d" ] || uz "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d"
done

# ---- 1. classes ----------------------------------------------------------------------------------
unpack_classes() { # <aar folder> <dest>
  local root=$1 dest=$2 d name jar meta m svc
  [ -d "$root" ] || return 0
  mkdir -p "$dest/META-INF/services"
  for d in "$root"/*/; do
    name=$(basename "$d")
    for jar in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$jar" ] || continue
      uz "$jar" -x 'META-INF/*' 'module-info.class' -d "$dest"
      meta="$d/meta-$(basename "$jar" .jar)"
      uz "$jar" 'META-INF/*.kotlin_module' 'META-INF/services/*' -d "$meta"
      for m in "$meta"/META-INF/*.kotlin_module; do
        [ -f "$m" ] && cp "$m" "$dest/META-INF/${name}__$(basename "$jar" .jar)__${m##*/}"
      done
      for svc in "$meta"/META-INF/services/*; do   # service files are merged, not overwritten
        [ -f "$svc" ] && { cat "$svc"; echo; } >> "$dest/META-INF/services/${svc##*/}"
      done
    done
  done
}
if [ ! -f "$AAR/.classes-unpacked" ]; then
  unpack_classes "$AAR/main" "$TARGET/classes"
  unpack_classes "$AAR/test" "$TARGET/test-classes"
  echo "$AAR_LIST" > "$AAR/.classes-unpacked"
fi

# ---- 2. stage and scrub resources ---------------------------------------------------------------
rm -rf "$OUT/res" "$GEN"
mkdir -p "$OUT/res" "$GEN"
cp -r "$APP_RES" "$OUT/res/0-app"
RES_ARGS=(-S "$OUT/res/0-app") PKGS=()
for d in "$AAR"/main/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] || { echo "no package in $d/AndroidManifest.xml" >&2; exit 1; }
  name=$(basename "$d")
  cp -r "$d/res" "$OUT/res/$name"
  RES_ARGS+=(-S "$OUT/res/$name")
  PKGS+=("$pkg")
done
LIB_MANIFESTS=()
for d in "$AAR"/main/*/; do [ -f "$d/AndroidManifest.xml" ] && LIB_MANIFESTS+=("$d/AndroidManifest.xml"); done
perl "$SCRIPTS/merge-manifest.pl" "$MANIFEST" "$OUT/AndroidManifest.xml" "${LIB_MANIFESTS[@]}"
perl "$SCRIPTS/scrub-res.pl" "$FRAMEWORK" "$OUT/res/zz-compat" "$OUT"/res/* "$OUT/AndroidManifest.xml"
RES_ARGS+=(-S "$OUT/res/zz-compat")

# ---- 3. aapt -------------------------------------------------------------------------------------
# No --extra-packages: aapt would write the same full R once per library package (80 x 2.8 MB, ~10 s);
# r-classes.pl writes the library R classes instead, as subclasses of the app's.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" "${RES_ARGS[@]}" -I "$FRAMEWORK" \
  -J "$GEN" -F "$OUT/resources.ap_" 2>&1 \
  | { grep -v -e '^nothing matches overlay file' -e '^$' || true; }
APP_PKG=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
perl "$SCRIPTS/r-classes.pl" "$GEN" "$APP_PKG" "${PKGS[@]}"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(wc -c < "$OUT/resources.ap_") bytes in resources.ap_"
