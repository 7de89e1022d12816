#!/usr/bin/env bash
# generate-sources step of the Maven build (called by exec-maven-plugin). Needs: bash, unzip (or jar), java 11+,
# Debian's aapt (v1, Android 10) and android-framework-res (API 29 framework-res.apk).
#  1. unzips every AAR listed by dependency:build-classpath (target/aars/{main,test}.txt); classes.jar and
#     libs/*.jar go into target/classes (compile/runtime AARs) or target/test-classes (test-only AARs),
#     which is how they reach the compile and test classpaths
#  2. Jetify.java: android.support names -> androidx in those classes (ARouter 1.5.2)
#  3. rewrites aapt2-only syntax in AAR values, merges manifests (MergeManifest.java), and runs aapt v1 over
#     app res + all AAR res: R.java for the app package and every library package with a non-empty R.txt
#     (--extra-packages), plus target/android/resources.ap_
#  4. writes com/android/tools/test_config.properties (Robolectric binary resources) into target/test-classes
# usage: android-prepare.sh <basedir> <build-dir>
set -euo pipefail
BASE=$(cd "$1" && pwd); T=$2; mkdir -p "$T"; T=$(cd "$T" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_MANIFEST=$BASE/src/main/AndroidManifest.xml
OUT=$T/android
GEN=$T/generated-sources/r
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP_MANIFEST" | head -1)

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # $1 = zip/jar, $2 = dest dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}
# target/aars/{main,test}.txt: ':'-separated .aar paths written by dependency:build-classpath
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  rm -rf "$T/aars/$scope"; mkdir -p "$T/aars/$scope"
  [ -s "$T/aars/$scope.txt" ] || continue
  i=0
  for f in $(tr ':' ' ' < "$T/aars/$scope.txt"); do
    i=$((i+1)); d=$T/aars/$scope/$(printf %03d $i)-$(basename "$f" .aar)   # keep Maven's order
    extract "$f" "$d"
    [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$dest"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$dest"; done
  done
done

# AARs built against the old support library (ARouter 1.5.2) -> androidx names (AGP's Jetifier does this)
java "$BASE/tools/Jetify.java" "$T/classes"

# aapt2-era AAR values that aapt v1 rejects, rewritten to equivalent aapt v1 syntax:
#  <id name="x"/>                                  -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  <attr format="f" name="android:x"/> in a styleable -> <attr name="android:x"/>   ("Attribute "android:x" has already been defined")
for v in "$T"/aars/main/*/res/values*/*.xml; do
  [ -f "$v" ] || continue
  sed -E -i \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    "$v"
done

# resources: app first (wins), then each AAR that has res/ (runtime classpath order = Maven's order)
res_args=(-S "$BASE/src/main/res")
pkgs=()
for aar in "$T"/aars/main/*/; do
  [ -d "$aar" ] || continue
  if [ -d "$aar/res" ] && [ -n "$(find "$aar/res" -type f -print -quit)" ]; then res_args+=(-S "$aar/res"); fi
  # an R class is needed for every library whose R.txt is non-empty (its code reads <pkg>.R.*)
  if [ -s "$aar/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)

# assets: app assets + AAR assets merged into one dir (aapt v1 takes one -A)
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/assets" "$GEN"
for aar in "$T"/aars/main/*/; do [ -d "$aar/assets" ] && cp -r "$aar/assets/." "$OUT/assets/"; done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
java "$BASE/tools/MergeManifest.java" "$APP_MANIFEST" "$OUT/AndroidManifest.xml" "$T"/aars/main/*/AndroidManifest.xml

"$AAPT" package -f -m --auto-add-overlay \
  -M "$OUT/AndroidManifest.xml" -I "$FRAMEWORK_RES" "${res_args[@]}" -A "$OUT/assets" \
  --extra-packages "$extra" -J "$GEN" -F "$OUT/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prepare: $(ls -d "$T"/aars/main/*/ | wc -l) main AARs, $(ls -d "$T"/aars/test/*/ 2>/dev/null | wc -l) test AARs, R for $APP_PKG + $(echo "$extra" | tr ':' '\n' | grep -c .) library packages"
